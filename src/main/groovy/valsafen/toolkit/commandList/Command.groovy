/*
 * Contract for an action that can be carried out and later reversed.
 */
package valsafen.toolkit.commandList

interface Command {

    void doCommand()
    void undoCommand()

}
