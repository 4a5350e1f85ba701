/*
 * Turns one section of a language- and calendar-specific XML asset into rows. loadFestivals parses
 * the asset, picks an "array" child by festivalIndex, reads a name and date from each "dict" in
 * it, and interleaves ad placeholder rows unless ads were removed or there is no network. Each
 * call overwrites the public nodes field.
 */
package app.festival;

import android.content.Context;
import android.util.Log;

import c.b.k.AppHelpers;

import app.settings.AppPrefs;
import app.support.util.AppUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class FestivalParser {

    public NodeList nodes;

    /**
     * Rows carry "name", "date" and "isAdds" = "no"; placeholders carry only "isAdds" = "ok".
     */
    public ArrayList<HashMap<String, String>> loadFestivals(int festivalIndex, int calendarIndex, Context appContext) {
        NodeList festivalNodes = null;

        try {
            // Example: calendarIndex 2 reads AppUtils.getLanguage() +
            // "/2/Festivals_Vrats/FastingDays_English.kjs".
            String path = AppUtils.getLanguage() + "/" + calendarIndex + "/Festivals_Vrats/FastingDays_English.kjs";
            String xmlScript = AppHelpers.readAssetText(path, appContext);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dbf.newDocumentBuilder();
            InputSource inputSource = new InputSource(new StringReader(xmlScript));
            Document document = builder.parse(inputSource);
            Element firstElement = document.getDocumentElement();
            firstElement.normalize();
            // Takes the children of the root's second child node; if the root lacks it, the chain
            // hits null and throws NullPointerException, which none of these catches handle.
            festivalNodes = firstElement.getFirstChild().getNextSibling().getChildNodes();
        } catch (IOException e) {
            // On any of these failures festivalNodes stays null, and no rows are returned.
            Log.e("getFestivalNodeList", "IO: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            Log.e("getFestivalNodeList", "ParserConfiguration: " + e.getMessage());
        } catch (SAXException e) {
            Log.e("getFestivalNodeList", "SAXException: " + e.getMessage());
        }

        // Set even when null, so a failed parse also replaces any earlier list.
        this.nodes = festivalNodes;
        if (nodes == null) {
            return new ArrayList<>();
        }
        Node dictNode = null;

        // Stops at the festivalIndex-th "array" node, otherwise keeps the last node visited
        for (int j = 0; j < nodes.getLength(); ++j) {
            Node arrayNode = nodes.item(j);
            dictNode = arrayNode;
            if (arrayNode.getNodeName().equals("array")) {
                // Example: festivalIndex 2 passes the first "array" (1 left) and stops at the
                // second; 0 or below never reaches 0, so the last child node is used.
                --festivalIndex;
                if (festivalIndex == 0) {
                    break;
                }
            }
        }

        NodeList nodeList = dictNode.getChildNodes();
        ArrayList<HashMap<String, String>> dictList = new ArrayList<>();

        // Both ad conditions are read once per call, before any rows are built.
        boolean adsRemoved = AppPrefs.getInstance(appContext).isAdsRemoved();
        boolean showAds = AppHelpers.isNetworkConnected(appContext);

        int count=3;
        for (int i = 0; i < nodeList.getLength(); ++i) {
            HashMap<String, String> map = new HashMap<>();

            Node node = nodeList.item(i);
            if (node.getNodeName().equals("dict")) {
                // The name is the text of the dict's fourth child node.
                String name = node.getFirstChild().getNextSibling().getNextSibling().getNextSibling()
                        .getFirstChild().getNodeValue();
                map.put("name", name);
                // The date is the text inside the second child of the dict's next-to-last child
                // node.
                String dateValue = node.getLastChild().getPreviousSibling().getFirstChild()
                        .getNextSibling().getFirstChild().getNodeValue();
                map.put("date", dateValue);
                map.put("isAdds","no");


                dictList.add(map);

                // Insert an ad placeholder after the third entry and then after every further three entries
                if(!adsRemoved && showAds && count == dictList.size()){
                    HashMap<String, String> map2 = new HashMap<>();
                    map2.put("isAdds","ok");
                    dictList.add(map2);
                    // Example: count starts at 3; the third dict makes size 3, a placeholder makes
                    // it 4 and count 7; three more dicts reach 7, another placeholder follows and
                    // count becomes 11.
                    count=count+4;
                }

            }

        }

        return dictList;
    }

}
