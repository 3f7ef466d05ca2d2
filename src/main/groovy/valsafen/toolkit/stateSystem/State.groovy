package valsafen.toolkit.stateSystem

/**
 * Base class for a state that can be registered in the StateService
 */
abstract class State {
    /**
     * Updates the state for the given step
     * @param questPart
     */
    abstract void updateState(int questPart)
}
