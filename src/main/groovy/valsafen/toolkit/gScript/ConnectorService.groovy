/*
 * Keeps a static registry of loaded Groovy scripts keyed by file path, filled by scanning a
 * directory for files ending in ScriptFactory.EXTENSION and loading each through ScriptFactory.
 * execute checks that a name is registered, then passes its script and the arguments to
 * ScriptFactory.runScript. Scripts must be loaded before they can be executed.
 */
package valsafen.toolkit.gScript

import groovy.io.FileType

class ConnectorService {

    private static HashMap<String, Script> scripts = new HashMap<>()

    private ConnectorService() {
    }

    static void loadDirectory(File directory, boolean loadSubDirs) {
        assert directory.isDirectory()

        // traverse only descends into subdirectories when loadSubDirs is set
        directory.traverse(type: FileType.FILES, nameFilter: ~/.*\.${ScriptFactory.EXTENSION}/, maxDepth: loadSubDirs ? -1 : 0) {
            if (it.isDirectory() && loadSubDirs) {
                loadDirectory(it, loadSubDirs)
            } else {
                addScript(it, ScriptFactory.loadScript(it))
            }
        }
    }

    static def execute (String name, Object... args) {
        assert name != null
        // The name must match the stored path string exactly, e.g. "scripts/a.gsf" when the
        // directory was given as "scripts".
        assert scripts.containsKey(name) : "connector didn't contains a script with path " + name

        return ScriptFactory.runScript(scripts.get(name), args)
    }

    private static void addScript (File file, Script script) {
        assert file != null
        assert script != null
        // Loading the same directory twice fails here on its first file.
        assert !scripts.containsKey(file.getPath()) : file.getPath() + " is already loaded in the connector service"

        scripts.put(file.getPath(), script)
    }
}
