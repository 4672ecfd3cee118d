/*
 * Fills a VersionBean from an XML document as a SAX parser reports it. Text is gathered between
 * element start and end, and when a known element closes, its trimmed text is written to the
 * matching bean field. Unknown elements are ignored, and the bean is changed in place.
 */
package andr.members1.utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the update file (update/Supdate.xml): copies version_code, version_name,
 * apk_name and description into the VersionBean.
 */
class XMLHandler extends DefaultHandler {
    private final VersionBean bean;
    /**
     * Buffers the current element's text, because SAX can deliver it in several chunks.
     */
    private final StringBuilder text = new StringBuilder();

    XMLHandler(VersionBean bean) {
        this.bean = bean;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Cleared at each start so whitespace or text before a child element does not leak into
        // the child's value.
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // localName is empty when the parser is not namespace-aware, so qName is used instead.
        String name = (localName == null || localName.length() == 0) ? qName : localName;
        String value = text.toString().trim();
        if ("version_code".equals(name)) {
            try {
                bean.version_code = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // Non-numeric or empty text, such as "1.2", sets version_code to -1 instead of
                // failing the parse.
                bean.version_code = -1;
            }
        } else if ("version_name".equals(name)) {
            bean.version_name = value;
        } else if ("apk_name".equals(name)) {
            bean.apk_name = value;
        } else if ("description".equals(name)) {
            bean.description = value;
        }
        // Cleared so a parent element closing later does not also see this child's text.
        text.setLength(0);
    }
}
