/*
 * Parses an XML asset into a DOM Document with a namespace-aware, non-validating parser, opening
 * the file through GlobalSession's asset manager.
 */
package com.melverio.game.util;

import com.melverio.game.global.GlobalSession;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtil {
	
	public static Document openDocument(String path)
			throws ParserConfigurationException, SAXException, IOException {
		
		InputStream stream = GlobalSession.getAssetMgr().open(path);
		InputSource inputSource = new InputSource(stream);

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document document;
		// The stream is closed even when parsing fails. Parse and I/O errors pass to the caller.
		try {
			document = builder.parse(inputSource);
		} finally {
			stream.close();
		}
		return document;
	}
	
}
