/*
 * Unchecked exception that carries only a message, for XML errors.
 */
package com.daldelor.jnodalxml;

public class XMLException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public XMLException(String message)
	{
		super(message);
	}
}
