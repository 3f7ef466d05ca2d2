/*
 * Keeps a name-keyed registry of State objects: registration stores states, lookup fails loudly on
 * unknown names, and the name list is a copy.
 */
package valsafen.toolkit.stateSystem

class StateService {
    private HashMap states

    StateService() {
        states =  [:]
    }

    /**
     * Registers a state
     * @param register The name of the state, used for retrieving it
     * @param state The state to register
     */
    public void registerState(String register, State state) {
        assert state != null
        assert register != null
        // Registering an existing name replaces its earlier state.
        states.put(register, state)
    }

    /**
     * Get a registered state
     * @param register The name of the state to get
     * @return The State object associated
     */
    public State getState(String register) {
        // Groovy truth also rejects an empty name.
        if (!register || !states.containsKey(register)) throw new IllegalArgumentException("register is null or not in the state map")
        return states.get(register)
    }

    List getRegisters() {
        def registers = []
        // Copying keys keeps caller edits out of the map.
        for(key in states.keySet()) {
            registers.add(key)
        }
        return registers
    }
}
