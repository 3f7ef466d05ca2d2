/*
 * Checks that DictionaryService reads the TestText bundle for the default locale in force when it
 * is built, and returns N/A for empty entries.
 */
package valsafen.toolkit.languageSupport

import org.junit.After
import org.junit.Test

class DictionaryServiceTest {

    /**
     * Captured when the test is constructed, so restoreLocale can undo the locale changes for
     * later tests in the same JVM.
     */
    private Locale systemLocale = Locale.getDefault()

    @After
    void restoreLocale() {
        Locale.setDefault(systemLocale)
    }

    @Test
    void textFollowsTheDefaultLocaleAndEmptyValuesGiveNA() {
        Locale.setDefault(Locale.ENGLISH)
        def english = new DictionaryService("TestText")
        Locale.setDefault(Locale.GERMAN)
        def german = new DictionaryService("TestText")

        assert english.get("greeting") == "Hello"
        assert german.get("greeting") == "Hallo"
        assert english.get("empty") == "N/A"
        assert german.get("empty") == "N/A"
    }
}
