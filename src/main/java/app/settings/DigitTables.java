/*
 * Lookup tables for numerals. They hold per-script arrays of the ten digits indexed by digit
 * value, a fixed map from language code to one of those arrays, and an enum of the twelve rashis
 * with their index. To render digit 7 for "te", read digitsByLanguage.get("te")[7].
 */
package app.settings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DigitTables {

    public interface Digits {
        /**
         * Interface fields are implicitly public static final. Each array has ten entries, at
         * index 0 to 9.
         */
        String[] hindiDigits = {"०", "१", "२", "३", "४", "५", "६",
                "७", "८", "९"};
        String[] kannadaDigits = {"೦","೧","೨","೩","೪","೫","೬","೭","೮","೯"};
        /**
         * Holds the same strings as hindiDigits.
         */
        String[] marathiDigits = {"०", "१", "२", "३", "४", "५", "६",
                "७", "८", "९"};
        String[] teluguDigits = {"౦", "౧", "౨", "౩", "౪", "౫", "౬",
                "౭", "౮", "౯"};
        String[] gujaratiDigits = {"૦", "૧", "૨", "૩", "૪", "૫", "૬",
                "૭", "૮", "૯"};
        String[] bengaliDigits = {"০", "১", "২", "৩", "৪", "৫", "৬",
                "৭", "৮", "৯"};
        String[] latinDigits = {"0", "1", "2", "3", "4", "5",
                "6", "7", "8", "9"};
        String[] malayalamDigits = {"൦", "൧", "൨", "൩", "൪", "൫", "൬", "൭", "൮", "൯"};
        String[] tamilDigits = {"௦", "௧", "௨", "௩", "௪", "௫", "௬", "௭", "௮", "௯"};
    }
    public static final Map<String, String[]> digitsByLanguage =
            Collections.unmodifiableMap(new HashMap<String, String[]>() {
                {
                    put("en", Digits.latinDigits); // English
                    put("bn", Digits.bengaliDigits); // Bengali
                    put("gu", Digits.gujaratiDigits); // Gujarati
                    put("hi", Digits.hindiDigits); // Hindi
                    put("kn", Digits.kannadaDigits); // Kannada
                    put("mr", Digits.marathiDigits); // Marathi
                    put("ml", Digits.malayalamDigits); // Malayalam
                    // Odia maps to the Latin digits here.
                    put("or", Digits.latinDigits); // Odia
                    put("te", Digits.teluguDigits); // Telugu
                    put("ta", Digits.tamilDigits); // Tamil
                }
            });

    public enum Rashi {
        Mesha("Mesha", "ಮೇಷ",0),
        Vrishabha("Vrishabha", "ವೃಷಭ",1),
        Mithuna("Mithuna", "ಮಿಥುನ",2),
        Karkataka("Karkataka", "ಕರ್ಕಾಟಕ",3),
        Simha("Simha", "ಸಿಂಹ",4),
        Kanya("Kanya", "ಕನ್ಯಾ",5),
        Thula("Thula", "ತುಲಾ",6),
        Vrishchika("Vrishchika", "ವೃಶ್ಚಿಕ",7),
        Dhanu("Dhanu", "ಧನು",8),
        Makara("Makara", "ಮಕರ",9),
        Kumba("Kumba", "ಕುಂಭ",10),
        Meena("Meena", "ಮೀನ",11);

        public final int index;
        /**
         * Only the index is stored. It follows declaration order, from 0 for Mesha to 11 for
         * Meena.
         */
        Rashi(String name, String localName, int index) {
            this.index = index;
        }
    }
}
