/*
 * Debug printing and assertion helpers that do work only when the constant DEBUG is true; with it
 * false, every method returns without output.
 */
package oracle.olapi;

import java.io.PrintStream;

public final class Debug
{
	public static final boolean DEBUG = false;

	/**
	 * Public and mutable, so callers can redirect the output; it defaults to System.out.
	 */
	public static PrintStream errorStream = System.out;

	private static void _printAssert()
	{
		println("Assertion failed at :");
		// A new Throwable records the current call stack, which shows where the failed assertion
		// was called.
		Throwable t = new Throwable();
		t.printStackTrace();
	}

	public static void assert_(boolean value)
	{
		if (DEBUG)
		{
			if (!value) _printAssert();
		}
	}

	public static void assert_(boolean value, String message)
	{
		if (DEBUG)
		{
			if (!value) _printAssert();
		}
	}

	public static void assert_(Object value)
	{
		if (DEBUG)
		{
			if (value == null) _printAssert();
		}
	}

	public static void assert_(Object value, String message)
	{
		if (DEBUG)
		{
			if (value == null)
			{
				println(message);
				_printAssert();
			}
		}
	}

	public static void printException(Exception value)
	{
		if (DEBUG)
			if (value != null)
				println((value));
	}

	public static void printStackTrace(Throwable value)
	{
		if (DEBUG)
			if (value != null)
				value.printStackTrace(errorStream);
	}

	public static void println(Object value)
	{
		if (DEBUG)
			errorStream.println(value);
	}
}
