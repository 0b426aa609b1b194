/*
 * Implements Set on top of ArrayList by refusing duplicates in add, so elements keep insertion
 * order and each lookup is a linear scan through contains. equals and hashCode follow the Set
 * rules, so it can equal any Set holding the same elements.
 */
package oracle.olapi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/*
 * An implementation of Set that is backed by ArrayList.
 */
public class ArraySet extends ArrayList implements Set
{
	public ArraySet()
	{
		super();
	}

	public ArraySet(int initialSize)
	{
		super(initialSize);
	}

	public ArraySet(Collection initCollection)
	{
		// Duplicates in the source collection are dropped by add.
		super(initCollection.size());
		addAll(initCollection);
	}

	public boolean addAll(Collection values)
	{
		boolean changed = false;
		Iterator iterator = values.iterator();
		while (iterator.hasNext())
		{
			if (add(iterator.next()))
				changed = true;
		}
		return changed;
	}

	public boolean add(Object value)
	{
		// contains compares with equals, so null can be stored once.
		if (!contains(value))
			return super.add(value);
		else
			return false;
	}

	public boolean equals(Object rightSide)
	{
		if (!(rightSide instanceof Set))
			return false;

		Set rightSet = (Set)rightSide;

		if (size() != rightSet.size())
			return false;

		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			if (!rightSet.contains(iterator.next()))
			{
				return false;
			}
		}
		return true;
	}

	public int hashCode()
	{
		Iterator iterator = iterator();
		int sum = 0;
		while(iterator.hasNext())
		{
			Object element = iterator.next();
			if (element != null)
				sum += element.hashCode();
		}
		// Example: elements with hash codes 3 and 5 give 8; a null element adds zero.
		return sum;
	}
}
