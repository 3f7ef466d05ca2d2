/*
 * Exercises the script loaders on files written into a JUnit temporary folder: ScriptFactory runs
 * one .gsf file with its arguments bound as args, and ConnectorService loads whole folders and
 * then executes scripts by path. Refusals are expected as AssertionError.
 */
package valsafen.toolkit.gScript

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

import static org.junit.Assert.assertThrows

class ScriptTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder()

    /**
     * Creates missing parent folders first, so names with a subfolder such as sub/inner.gsf can be
     * written.
     */
    private File script(File folder, String name, String text) {
        def file = new File(folder, name)
        file.parentFile.mkdirs()
        file.text = text
        file
    }

    @Test
    void factoryRunsAScriptWithItsArgumentsAndRefusesOtherFiles() {
        def sum = script(temp.root, "sum.gsf", "args.sum()")
        assert ScriptFactory.runScript(ScriptFactory.loadScript(sum.path), 2, 3) == 5
        def plain = script(temp.root, "sum.groovy", "args.sum()")
        // A .groovy extension is refused even though the script text is valid.
        assertThrows(AssertionError) { ScriptFactory.loadScript(plain) }
    }

    @Test
    void connectorLoadsSubfoldersOnlyWhenAskedAndExecutesByPath() {
        // Both folders get the same three files, so only the recursive flag differs between them.
        [temp.newFolder("flat"), temp.newFolder("deep")].each {
            script(it, "top.gsf", "args[0] * 2")
            script(it, "sub/inner.gsf", "args.join('-')")
            script(it, "ignored.groovy", "'not a gscript'")
        }
        def flat = new File(temp.root, "flat"), deep = new File(temp.root, "deep")
        ConnectorService.loadDirectory(flat, false)
        ConnectorService.loadDirectory(deep, true)

        assert ConnectorService.execute(new File(flat, "top.gsf").path, 4) == 8
        // The flat load skipped sub, so its script is unknown.
        assertThrows(AssertionError) { ConnectorService.execute(new File(flat, "sub/inner.gsf").path, "a") }
        assert ConnectorService.execute(new File(deep, "sub/inner.gsf").path, "a", "b") == "a-b"
        assertThrows(AssertionError) { ConnectorService.execute(new File(deep, "ignored.groovy").path) }
        // Loading an already loaded folder again is refused.
        assertThrows(AssertionError) { ConnectorService.loadDirectory(deep, true) }
    }
}
