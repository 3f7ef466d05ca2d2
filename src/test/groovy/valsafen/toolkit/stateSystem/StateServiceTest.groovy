/*
 * Checks StateService as a named registry of State objects: registered states are fetched and
 * updated in place, their names are listed, and unknown or empty names raise
 * IllegalArgumentException.
 */
package valsafen.toolkit.stateSystem

import org.junit.Test

import static org.junit.Assert.assertThrows

class StateServiceTest {

    class StepState extends State {
        int step
        void updateState(int questPart) { step = questPart }
    }

    @Test
    void registeredStatesAreFetchedAndUpdated() {
        def service = new StateService()
        service.registerState("door", new StepState())
        service.registerState("chest", new StepState())
        service.getState("door").updateState(4)

        assert service.getState("door").step == 4
        assert service.getState("chest").step == 0
        def names = service.getRegisters()
        // Sorted so the check does not depend on the order in which the names come back.
        assert names.sort() == ["chest", "door"]
        // Clearing the returned list leaves both names in the service, so getRegisters hands out a
        // copy.
        names.clear()
        assert service.getRegisters().size() == 2
    }

    @Test
    void unknownAndEmptyNamesAreRefused() {
        def service = new StateService()
        service.registerState("door", new StepState())
        assertThrows(IllegalArgumentException) { service.getState("window") }
        assertThrows(IllegalArgumentException) { service.getState("") }
    }
}
