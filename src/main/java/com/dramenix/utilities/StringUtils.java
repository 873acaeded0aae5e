/*
 * Tests whether a string parses as a number by trying the Java integer, float, double and long
 * parsers in turn.
 */
package com.dramenix.utilities;

public class StringUtils
{
	/**
	 * Stops at the first parser that succeeds; Double.parseDouble also accepts forms like "1e3",
	 * "NaN" and surrounding spaces, so those count as numeric.
	 */
	public static boolean isNumeric(String s)
	{
		return isInteger(s) || isFloat(s) || isDouble(s) || isLong(s);
	}

	private static boolean isLong(String s)
	{
		try
		{
			Long.parseLong(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
	
	private static boolean isDouble(String s)
	{
		try
		{
			Double.parseDouble(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
	private static boolean isFloat(String s)
	{
		try
		{
			Float.parseFloat(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
	private static boolean isInteger(String s)
	{
		try
		{
			Integer.parseInt(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
