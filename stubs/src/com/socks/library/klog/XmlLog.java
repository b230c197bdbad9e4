// Stand-in for KLog's XmlLog (com.socks.library.klog, not served): indents an XML string with the
// JDK transformer and logs it line by line at debug level.
package com.socks.library.klog;

import android.util.Log;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XmlLog {

    public static void printXml(String tag, String xml, String headString) {
        if (xml != null) {
            xml = headString + "\n" + formatXml(xml);
        } else {
            xml = headString + "Log with null object";
        }
        Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        for (String line : xml.split(System.getProperty("line.separator"))) {
            if (line.trim().length() > 0) {
                Log.d(tag, "║ " + line);
            }
        }
        Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
    }

    private static String formatXml(String inputXml) {
        try {
            Source xmlInput = new StreamSource(new StringReader(inputXml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            return xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
        } catch (Exception e) {
            return inputXml;
        }
    }
}
