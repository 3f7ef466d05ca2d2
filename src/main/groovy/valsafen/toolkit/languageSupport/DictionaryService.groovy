/*
 * Resolves localized text by key from a resource bundle loaded once for the JVM default locale,
 * replacing empty values with "N/A".
 */
package valsafen.toolkit.languageSupport

/** Text services is
 * making use of Resource Bundle to support multiple laguages
 * You will need a resource bundle files for all languages required
 * i.e. (LatText_de_DE.properties, LatText_it_IT.properties, LatText_fr_CH.properties, LatText_nl_BE.properties)
 *
 * The language is the server side Locale.getDefault()
 */

class DictionaryService {


    private ResourceBundle lang

    public DictionaryService(String fileName) {
        // The locale is fixed here, so later default-locale changes leave this instance
        // unaffected.
        lang = ResourceBundle.getBundle(fileName, Locale.getDefault())
    }

    /**
     * Get the text for the given key, or "N/A" if the text is empty.
     *  */
    String get(final String ID) {
        assert lang != null
        assert ID != null

        // A missing key throws MissingResourceException here, so only empty strings reach the
        // fallback.
        def text = lang.getString(ID)
        if (!text) {
            text = "N/A"
        }
        return text
    }


}
