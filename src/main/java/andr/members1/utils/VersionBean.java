/*
 * Holds the version code, description, APK name and version name of an update, with package
 * access. parseXml reads an XML string through a SAX reader whose content handler is an XMLHandler
 * built with this object.
 */
package andr.members1.utils;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML解析
 * 
 * 
 */
class VersionBean extends DefaultHandler {
	int version_code = -1;// 版本号
	String description;// 文件或描述文字
	String apk_name; // APK的文件名
	String version_name;

	/**
	 * Returns true only when the parse completes without an exception; null input returns false
	 * without parsing.
	 */
	public boolean parseXml(String xmlContent) {
		boolean result  = false;
		// Without braces, this condition guards the whole try block.
		if(xmlContent!=null)
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser;
			parser = factory.newSAXParser();
			final XMLReader xmlReader = parser.getXMLReader();
			// 禁止解析外部实体；解析器不支持时照常解析
			try {
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXNotRecognizedException | SAXNotSupportedException ignored) {
			}
			xmlReader.setContentHandler(new XMLHandler(this));
			// The document is read from the given string through a StringReader, with no file or
			// network input.
			xmlReader.parse(new InputSource(new StringReader(xmlContent)));
			// Set only after parse returns, so a thrown exception leaves false.
			result = true;
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

}
