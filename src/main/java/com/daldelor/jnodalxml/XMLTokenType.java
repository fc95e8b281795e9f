/*
 * Lexical token kinds: brackets, slash, equals, quote and text runs.
 */
package com.daldelor.jnodalxml;

public enum XMLTokenType
{
	OPEN_BRACKET, CLOSE_BRACKET, SLASH, EQUALS, TEXT, QUOTE;
}
