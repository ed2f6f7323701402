/*
 * Builds an XmlPullParserFactory that processes namespaces and DOCTYPE declarations, without
 * reporting namespace attributes or validating; each call returns a freshly configured factory.
 */
package app.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParserHelper {
    /**
     * 创建一个XMLPullParserFactory
     */
    public static XmlPullParserFactory createParserFactory() throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // Any failure in setFeature reaches the caller as XmlPullParserException.
        factory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        factory.setFeature(XmlPullParser.FEATURE_REPORT_NAMESPACE_ATTRIBUTES, false);
        factory.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, true);
        factory.setFeature(XmlPullParser.FEATURE_VALIDATION, false);
        return factory;
    }
}
