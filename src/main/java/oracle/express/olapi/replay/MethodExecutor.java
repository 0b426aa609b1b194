package oracle.express.olapi.replay;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a public method of an object by name, choosing among the overloads by the runtime
 * classes of the arguments: a wrapper matches its primitive, an array matches every array type it
 * can be assigned to, and null matches any non-primitive parameter. Of several matching methods
 * the most specific one is called.
 */
final class MethodExecutor
{
	private MethodExecutor()
	{
	}

	/**
	 * Calls the method; an exception thrown by the method itself is passed on as is.
	 * @throws NoSuchMethodException if no public method of that name takes the arguments
	 */
	static Object invoke(Object theTarget, String theName, Object[] theArgs)
		throws Exception
	{
		// A null argument is recorded as a null class, which accepts treats as fitting any
		// non-primitive parameter.
		Class[] argClasses = new Class[theArgs.length];
		for (int i = 0; i < theArgs.length; i++)
			argClasses[i] = (theArgs[i] == null) ? null : theArgs[i].getClass();

		Method chosen = null;
		// getMethods returns public methods, inherited ones included, in no fixed order. Of
		// equally specific matches, whichever comes later in that order wins.
		Method[] methods = theTarget.getClass().getMethods();
		for (int i = 0; i < methods.length; i++)
		{
			Class[] types = methods[i].getParameterTypes();
			// A later match replaces the chosen method only if each of its parameters could be
			// passed to the chosen one, i.e. it is at least as specific.
			if (methods[i].getName().equals(theName) && accepts(types, argClasses)
				&& (chosen == null || accepts(chosen.getParameterTypes(), types)))
				chosen = methods[i];
		}
		if (chosen == null)
			throw new NoSuchMethodException(theTarget.getClass().getName() + "." + theName);

		try
		{
			// theArgs is passed unchanged; Method.invoke unboxes wrappers for primitive
			// parameters.
			return chosen.invoke(theTarget, theArgs);
		}
		catch (InvocationTargetException e)
		{
			if (e.getTargetException() instanceof Exception)
				throw (Exception) e.getTargetException();
			// A thrown Error is not an Exception, so it stays wrapped in the
			// InvocationTargetException.
			throw e;
		}
	}

	/**
	 * True if values of the given classes (null for a null value) can be passed as the types.
	 */
	private static boolean accepts(Class[] theTypes, Class[] theClasses)
	{
		if (theTypes.length != theClasses.length)
			return false;
		for (int i = 0; i < theTypes.length; i++)
		{
			// Wrapping both sides lets an Integer argument match an int parameter as well as a
			// Number or Object one.
			if (theClasses[i] == null ? theTypes[i].isPrimitive()
				: !wrap(theTypes[i]).isAssignableFrom(wrap(theClasses[i])))
				return false;
		}
		return true;
	}

	/**
	 * The wrapper class of a primitive type, or the class itself.
	 */
	private static Class wrap(Class theClass)
	{
		// Example: int.class gives Integer.class, and String.class is returned unchanged.
		return MethodType.methodType(theClass).wrap().returnType();
	}
}
