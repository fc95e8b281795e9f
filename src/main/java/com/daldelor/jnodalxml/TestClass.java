/*
 * Runs XMLTokenParser.parse over fixed XML strings padded with odd spacing and prints the first
 * node returned for each. Any runtime failure reports the input that caused it, then rethrows,
 * which ends the run.
 */
package com.daldelor.jnodalxml;

import java.io.FileNotFoundException;
import java.util.List;

public class TestClass
{
	static String answer0 = "<hello />";
	/**
	 * Self-closing element variants that differ only in the spacing around name, brackets and
	 * slash.
	 */
	static String[] allData0 = { "< hello / >", "<hello / >", "< hello />", "< hello/ >", "<hello/>" };

	static String answer1 = "<hello> </hello>";
	static String[] allData1 = { "< hello > < / hello >", "< hello >< / hello >", "< hello > </ hello >",
			"< hello ></ hello >", "< hello > < /hello >", "<hello></hello>" };

	static String answer2 = "<hello> world </hello>";
	static String[] allData2 = { "< hello > world long middle < / hello >", "< hello >world < / hello >",
		"< hello > world< / hello >", "< hello >world< / hello >", "< hello >world< / hello >" };

	static String answer3 = "<hello a=\"b\" />";
	/**
	 * Attribute inputs, including quoted values containing brackets, equals signs and spaces, and
	 * two attributes with no whitespace between them.
	 */
	static String[] allData3 = {
		"< hello a = \"can haz spaces and special characters > < = ! in quotes!\" / >",
		"< hello a= \"b can haz fake comments too! <-- \" / >",
		"< hello a =\"b\" / >",
		"< hello a = \"b\"/ >",
		"< hello a=\"b\" / >",
		"< hello a= \"b\"/ >",
		"< hello a=\"b\"/ >",
		"<hello a=\"b\"/>",
		"< hello a = \"b\" c = \"d\" / >",
		"< hello a=\"b\"c=\"d\"/ >",
	};

	static String[] allData4 = {
		"< hello > < world > < / world > < foo > <bar />< / foo > < / hello >",
		"< hello a=\"feel all of my wrath, cruel world\" / >"
	};

	public static void main(String[] args) throws FileNotFoundException
	{
		// Only allData3 is parsed here.
		for(String data : allData3)
		{
			try
			{
				List<XMLNode> nodes = XMLTokenParser.parse(data);
				// get(0) throws IndexOutOfBoundsException, a RuntimeException, when parse returns
				// an empty list, so that case is also caught below.
				XMLNode node = nodes.get(0);
				System.out.print(node);
			}
			catch(RuntimeException e)
			{
				System.out.println("ERROR FOR DATA  : " + data);
				// Rethrown after printing, so the failing input shows before main terminates.
				throw e;
			}
		}
	}
}
