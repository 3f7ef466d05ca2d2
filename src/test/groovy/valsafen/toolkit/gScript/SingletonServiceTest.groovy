/*
 * Checks SingletonService as a global name-to-object registry: objects come back by identity, and
 * taken, unknown, empty or null names are refused with IllegalArgumentException.
 */
package valsafen.toolkit.gScript

import org.junit.Test

import static org.junit.Assert.assertThrows

class SingletonServiceTest {

    @Test
    void registeredObjectsAreRetrievedByName() {
        def first = new Object(), second = new Object()
        // The registry is static and outlives each test, so every test uses names that no other
        // test registers; reusing one would throw.
        SingletonService.registerInstance(first, "retrieve-first")
        SingletonService.registerInstance(second, "retrieve-second")
        assert SingletonService.retrieve("retrieve-first").is(first)
        assert SingletonService.retrieve("retrieve-second").is(second)
    }

    @Test
    void takenUnknownAndEmptyNamesAreRefused() {
        def kept = new Object()
        SingletonService.registerInstance(kept, "taken")
        assert assertThrows(IllegalArgumentException) { SingletonService.registerInstance(new Object(), "taken") }
                .message == "register already set"
        // A refused registration leaves the first object in place.
        assert SingletonService.retrieve("taken").is(kept)
        assertThrows(IllegalArgumentException) { SingletonService.retrieve("never-registered") }
        assertThrows(IllegalArgumentException) { SingletonService.retrieve("") }
        assertThrows(IllegalArgumentException) { SingletonService.registerInstance(kept, null) }
    }
}
