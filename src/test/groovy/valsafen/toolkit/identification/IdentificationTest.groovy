/*
 * Covers the identification package: the number service counts up from Integer.MIN_VALUE,
 * write-once identifiers accept one non-empty value, factory objects start with the given name,
 * and TestClass forwards its ID calls to the identifier it holds.
 */
package valsafen.toolkit.identification

import org.junit.Test
import valsafen.toolkit.TestClass

import static org.junit.Assert.assertThrows

class IdentificationTest {

    @Test
    void uniqueNumbersIncrease() {
        def service = new IdenticalNumberService()
        def numbers = (1..3).collect { service.getNextID() }
        // A fresh service yields MIN_VALUE + 1, + 2 and + 3, so counting starts from the lowest
        // int.
        assert numbers == [Integer.MIN_VALUE + 1, Integer.MIN_VALUE + 2, Integer.MIN_VALUE + 3]
    }

    @Test
    void writeOnceIdentifierTakesOnlyItsFirstValue() {
        def once = new Final_IdentifiableObject()
        // The empty string is refused before any value is set and does not use up the single
        // write.
        assertThrows(AssertionError) { once.setID("") }
        once.setID("first")
        assert assertThrows(AssertionError) { once.setID("second") }.message.contains("identical string is already set")
        assert once.getID() == "first"
    }

    @Test
    void factoryObjectsCarryTheName() {
        def plain = IndenticalObject_Factory.createIdenticalObject("plain")
        def once = IndenticalObject_Factory.createFinalIdenticalObject("once")
        assert plain.getID() == "plain"
        assert once.getID() == "once"
        plain.setID("renamed")
        assert plain.getID() == "renamed"
        assertThrows(AssertionError) { once.setID("renamed") }
    }

    @Test
    void testClassForwardsToItsId() {
        def holder = new TestClass(id: new IdenticalObject())
        holder.setID("held")
        assert holder.id.getID() == "held"
        assert holder.getID() == "held"
        assertThrows(AssertionError) { holder.setID("") }
    }
}
