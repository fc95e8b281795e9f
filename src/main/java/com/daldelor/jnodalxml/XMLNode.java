/*
 * Holds one parsed XML element, or a text run when name is null, and prints it back as markup with
 * children separated by single spaces.
 */
package com.daldelor.jnodalxml;

import java.util.ArrayList;
import java.util.List;

public class XMLNode
{
	String name;
	String text;
	String attributes = "";
	/** Null for a self-closed element. */
	List<XMLNode> children = new ArrayList<>();

	@Override
	public String toString()
	{
		if(name == null)
			return text;
		if(children == null)
			return "<" + name + attributes + " />";
		StringBuilder out = new StringBuilder("<" + name + attributes + "> ");
		for(XMLNode child : children)
			out.append(child + " ");
		return out + "</" + name + ">";
	}
}
