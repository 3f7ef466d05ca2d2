/*
 * Runs each part of the toolkit as a user of the library would and prints the results.
 * Start it from the project root with: mvn -q -B compile exec:java
 */
import valsafen.toolkit.TestClass
import valsafen.toolkit.commandList.Command
import valsafen.toolkit.commandList.CommandService
import valsafen.toolkit.gScript.ConnectorService
import valsafen.toolkit.gScript.ScriptFactory
import valsafen.toolkit.gScript.SingletonService
import valsafen.toolkit.identification.IdenticalNumberService
import valsafen.toolkit.identification.IndenticalObject_Factory
import valsafen.toolkit.languageSupport.DictionaryService
import valsafen.toolkit.stateSystem.State
import valsafen.toolkit.stateSystem.StateService

import static valsafen.toolkit.structures.ConcurrentModificationList.Strategy.FIRST
import static valsafen.toolkit.structures.ConcurrentModificationList.Strategy.LAST

// Prints a one-line refusal instead of stopping the run; Throwable is caught because the toolkit
// refuses with AssertionError as well as IllegalArgumentException, and only the first message line
// is kept.
def caught(String what, Closure action) {
    try {
        action()
    } catch (Throwable e) {
        println "  $what refused: ${e.class.simpleName}: ${e.message?.readLines()?.first()}"
    }
}

println "Command queue"
/**
 * Commands change the first element of a shared list, so all of them act on one counter.
 */
class AddCommand implements Command {
    List<Integer> total
    int amount
    void doCommand() { total[0] += amount }
    void undoCommand() { total[0] -= amount }
    String toString() { "add $amount" }
}
def total = [0]
def queue = new CommandService()
queue.insertCommand(new AddCommand(total: total, amount: 1), LAST)
queue.insertCommand(new AddCommand(total: total, amount: 10), LAST)
// The queue now reads add 100, add 1, add 10, as CommandServiceTest expects.
queue.insertCommand(new AddCommand(total: total, amount: 100), FIRST)
def first = queue.nextCommand(FIRST)
def last = queue.nextCommand(LAST)
def middle = queue.nextCommand(FIRST)
// Runs add 100, add 10, add 1 in turn, printing 100, 110 and 111.
[first, last, middle].each { it.doCommand(); println "  did $it, value ${total[0]}" }
// Undoing add 10 brings the value back to 101.
last.undoCommand()
println "  undid $last, value ${total[0]}"
// All three commands were taken, so nextCommand returns null here.
println "  empty queue gives ${queue.nextCommand(FIRST)}"

println "Named singletons"
SingletonService.registerInstance(queue, "queue")
SingletonService.registerInstance(total, "total")
// is compares identity, so true means the very registered object comes back.
println "  queue is the same object: ${SingletonService.retrieve("queue").is(queue)}"
println "  total: ${SingletonService.retrieve("total")}"
// The name is taken, so this is refused and the queue stays registered.
caught("second 'queue'") { SingletonService.registerInstance(new Object(), "queue") }
caught("empty name") { SingletonService.retrieve("") }

println "State registry"
class StepState extends State {
    int step
    void updateState(int questPart) { step = questPart }
}
def states = new StateService()
states.registerState("door", new StepState())
states.registerState("chest", new StepState())
// The state is updated in place: door reads step 3 while chest stays at 0.
states.getState("door").updateState(3)
println "  door is at step ${states.getState("door").step}"
println "  registers: ${states.getRegisters()}"
caught("unknown state") { states.getState("window") }

println "Unique numbers"
def numbers = new IdenticalNumberService()
// A fresh service starts just above Integer.MIN_VALUE, printing -2147483647 to -2147483644.
println "  ${(1..4).collect { numbers.getNextID() }}"

println "Localized text"
// Each service fixes its locale when built; empty values come back as N/A.
println "  default: ${new DictionaryService("ExampleText").with { [get("greeting"), get("farewell"), get("empty")] }}"
def systemLocale = Locale.getDefault()
// The locale must change before the second service is built; it is restored right after for later
// code.
Locale.setDefault(Locale.GERMAN)
println "  German: ${new DictionaryService("ExampleText").with { [get("greeting"), get("farewell"), get("empty")] }}"
Locale.setDefault(systemLocale)

println "Scripts"
println "  sum.gsf with 1, 2, 3: ${ScriptFactory.runScript(ScriptFactory.loadScript("example/scripts/sum.gsf"), 1, 2, 3)}"
// true also loads subfolders such as text; a folder loaded twice is refused.
ConnectorService.loadDirectory(new File("example/scripts"), true)
// Scripts are found by the path form they were loaded under.
println "  sum.gsf with 4, 5: ${ConnectorService.execute("example/scripts/sum.gsf", 4, 5)}"
println "  text/greet.gsf with Ann, Bo: ${ConnectorService.execute("example/scripts/text/greet.gsf", "Ann", "Bo")}"
caught("unloaded script") { ConnectorService.execute("example/scripts/none.gsf") }

println "Identifiers"
def plain = IndenticalObject_Factory.createIdenticalObject("plain")
def once = IndenticalObject_Factory.createFinalIdenticalObject("once")
println "  IDs: ${plain.getID()}, ${once.getID()}"
caught("second setID on write-once") { once.setID("again") }
plain.setID("renamed")
println "  plain renamed to ${plain.getID()}"
def holder = new TestClass(id: IndenticalObject_Factory.createIdenticalObject("held"))
holder.setID("through holder")
println "  holder ID: ${holder.getID()}"
caught("empty ID") { holder.setID("") }
