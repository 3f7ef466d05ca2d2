/*
 * Parses Groovy scripts from files whose names end in gsf through one shared GroovyShell, and runs
 * a parsed script with its parameters bound as args. The path overload wraps the path in a File
 * and delegates to the File overload.
 */
package valsafen.toolkit.gScript

class ScriptFactory
{
	final static String EXTENSION = "gsf"

	private static GroovyShell shell = new GroovyShell()

	private ScriptFactory()
	{
	}

	static Script loadScript(String path)
	{
		assert path != null : "path cannot be null"

		loadScript(new File(path))
	}

	static Script loadScript(File file)
	{
		assert file != null : "file cannot be null"
		assert file.isFile()
		assert isScript(file) : "file isn't a correct gscript"

		try {
			return shell.parse(file)
		} catch (Exception e) {
			e.printStackTrace()
		}

		// Reached only after parsing threw and its stack trace was printed.
		throw new RuntimeException("creation of script object failed")
	}

	static boolean isScript(File file)
	{
		if (!file.isFile()) {
			return false
		}

		if (file.getName().endsWith(EXTENSION)) {
			return true
		}

		false
	}

	static Object runScript(Script script, Object... params)
	{
		assert script != null : "script cannot be null"

		script.getBinding().setVariable("args", params)
		// The script's return value becomes the result of runScript.
		script.run()
	}
}
