/*
 * Holds pending commands in one list; insertion and removal are synchronized on the service, so
 * concurrent callers take turns.
 */
package valsafen.toolkit.commandList

import valsafen.toolkit.structures.ConcurrentModificationList
import valsafen.toolkit.structures.ConcurrentModificationList.Strategy

class CommandService {
    private ConcurrentModificationList<Command> commandStack = new ConcurrentModificationList<>()

    synchronized void insertCommand(Command command, Strategy strategy){
        commandStack.insert(command, strategy)
    }

    /**
     * The given Strategy is passed to pop, which decides which command is removed and returned.
     */
    synchronized Command nextCommand(Strategy strategy){
        return commandStack.pop(strategy)
    }
}
