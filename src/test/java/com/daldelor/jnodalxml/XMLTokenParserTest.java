/*
 * Checks the parser on a sample program's printed output, on nested and mixed content, and on
 * malformed input that must throw.
 */
package com.daldelor.jnodalxml;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class XMLTokenParserTest
{
	@Test
	public void exampleParsesAllData3() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Standard output goes into a buffer so the printed results can be compared, then it is
		// restored.
		System.setOut(new PrintStream(bytes));
		TestClass.main(null);
		System.setOut(out);
		assertEquals("<hello a=\"can haz spaces and special characters > < = ! in quotes!\" />"
				+ "<hello a=\"b can haz fake comments too! <-- \" />" + TestClass.answer3.repeat(6)
				+ "<hello a=\"b\" c=\"d\" />".repeat(2), bytes.toString());
	}

	@Test
	public void parsesNestingTextAndSeveralNodes()
	{
		assertEquals("[<hello> <world> </world> <foo> <bar /> </foo> </hello>, <p> x = y / \"q\" <b /> z </p>]",
				XMLTokenParser.parse(TestClass.allData4[0] + "<p>x = y / \"q\" <b/> z</p>").toString());
		assertEquals("[]", XMLTokenParser.parse(" ").toString());
	}

	@Test
	public void malformedInputThrows()
	{
		// Covers a mismatched close, an unfinished tag, an unclosed element, an attribute without
		// '=', an unterminated quote and a stray closing tag.
		for(String data : new String[] { "<a></b>", "<a", "<a>", "<a b>", "<a b=\"c>", "</a>" })
			assertThrows(data, XMLException.class, () -> XMLTokenParser.parse(data));
	}
}
