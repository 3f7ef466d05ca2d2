/*
 * Checks that CommandService hands out commands from whichever end the Strategy names and returns
 * null once drained, using Append commands that record their names in a shared log so the order of
 * execution can be asserted.
 */
package valsafen.toolkit.commandList

import org.junit.Test

import static valsafen.toolkit.structures.ConcurrentModificationList.Strategy.FIRST
import static valsafen.toolkit.structures.ConcurrentModificationList.Strategy.LAST

class CommandServiceTest {

    class Append implements Command {
        List log
        String name
        void doCommand() { log << name }
        void undoCommand() { log.remove(name) }
    }

    @Test
    void commandsAreTakenFromTheEndTheStrategyNamesUntilTheQueueIsEmpty() {
        def log = []
        def service = new CommandService()
        service.insertCommand(new Append(log: log, name: "b"), LAST)
        service.insertCommand(new Append(log: log, name: "c"), LAST)
        service.insertCommand(new Append(log: log, name: "a"), FIRST)

        // After the inserts the queue reads a, b, c, so LAST takes c, then FIRST takes a and then
        // b, giving the log c, a, b.
        def taken = [service.nextCommand(LAST), service.nextCommand(FIRST), service.nextCommand(FIRST)]
        taken.each { it.doCommand() }
        assert log == ["c", "a", "b"]
        taken[1].undoCommand()
        assert log == ["c", "b"]
        assert service.nextCommand(FIRST) == null
        assert service.nextCommand(LAST) == null
    }
}
