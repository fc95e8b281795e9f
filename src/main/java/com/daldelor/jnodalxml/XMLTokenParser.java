/*
 * Turns an XML string into a tree of XMLNode objects in two passes: the constructor splits the
 * whole input into tokens, then content walks them with a shared position and builds each
 * element's children recursively until its matching closing tag.
 */
package com.daldelor.jnodalxml;

import static com.daldelor.jnodalxml.XMLTokenType.*;

import java.util.ArrayList;
import java.util.List;

public class XMLTokenParser
{
	private record Token(XMLTokenType type, String text)
	{
	}

	private final List<Token> tokens = new ArrayList<>();
	private int pos;

	private XMLTokenParser(String data)
	{
		boolean inTag = false;
		for(int i = 0, end; i < data.length(); i = end)
		{
			char c = data.charAt(i);
			end = i + 1;
			// The first four token types in order: <, >, / and =.
			int kind = "<>/=".indexOf(c);
			// A '<' always opens a tag; inside one, '>', '/' and '=' also become tokens, while
			// outside a tag they stay plain text.
			if(c == '<' || inTag && kind > 0)
			{
				inTag = c != '>';
				tokens.add(new Token(XMLTokenType.values()[kind], "" + c));
			}
			else if(inTag && c == '"')
			{
				// indexOf gives -1 when no quote follows, so end becomes 0.
				end = data.indexOf('"', end) + 1;
				if(end == 0)
					throw new XMLException("Expected a closing quote after " + data.substring(i));
				tokens.add(new Token(QUOTE, "\""));
				tokens.add(new Token(TEXT, data.substring(i + 1, end - 1)));
				tokens.add(new Token(QUOTE, "\""));
			}
			else if(!inTag || c > ' ')
			{
				// Text outside a tag runs up to the next '<'; inside a tag a name stops at
				// whitespace, at '>', '/', '=' or at a quote.
				while(end < data.length() && data.charAt(end) != '<'
						&& (!inTag || data.charAt(end) > ' ' && ">/=\"".indexOf(data.charAt(end)) < 0))
					end++;
				String text = data.substring(i, end).trim();
				if(!text.isEmpty())
					tokens.add(new Token(TEXT, text));
			}
		}
	}

	public static List<XMLNode> parse(String data)
	{
		// The root has no name, so it only gathers the top-level nodes and no closing tag may end
		// it.
		XMLNode root = new XMLNode();
		new XMLTokenParser(data).content(root);
		return root.children;
	}

	private String accept(XMLTokenType type)
	{
		return pos < tokens.size() && tokens.get(pos).type() == type ? tokens.get(pos++).text() : null;
	}

	private String expect(XMLTokenType type)
	{
		String text = accept(type);
		if(text == null)
			throw new XMLException("Expected " + type + " at token " + pos);
		return text;
	}

	private void content(XMLNode parent)
	{
		while(pos < tokens.size())
		{
			XMLNode node = new XMLNode();
			node.text = accept(TEXT);
			if(node.text == null)
			{
				expect(OPEN_BRACKET);
				if(accept(SLASH) != null)
				{
					String name = expect(TEXT);
					expect(CLOSE_BRACKET);
					// A closing tag returns to the caller only when it names this parent; at the
					// top level parent.name is null, so any closing tag fails.
					if(!name.equals(parent.name))
						throw new XMLException("Expected " + (parent.name == null ? "no closing tag" : "</" + parent.name + ">")
								+ ", found </" + name + ">");
					return;
				}
				node.name = expect(TEXT);
				for(String key; (key = accept(TEXT)) != null;)
				{
					expect(EQUALS);
					expect(QUOTE);
					node.attributes += " " + key + "=\"" + expect(TEXT) + "\"";
					expect(QUOTE);
				}
				if(accept(SLASH) != null)
					node.children = null;
				expect(CLOSE_BRACKET);
				if(node.children != null)
					content(node);
			}
			parent.children.add(node);
		}
		if(parent.name != null)
			throw new XMLException("Expected </" + parent.name + "> before the end of input");
	}
}
