package com.zenteria.designer

import com.zenteria.designer.common.TestBaseApplication
import com.zenteria.designer.standin.StandInServer
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

/**
 * The server stand-in for tests: started once, before the first Application is created (by
 * TestBaseApplication), because the app reads its hosts once. Each test gets a fresh data folder.
 */
object StandIn {
    val server: StandInServer by lazy {
        // A second Robolectric sandbox (another @Config or @GraphicsMode) loads its own StandIn: its server would
        // take over the hosts of every app started later, which then asks the wrong data folder.
        check(System.getProperty(StandInServer.PROPERTY) == null) { "a stand-in already runs in this JVM: tests share one sandbox" }
        StandInServer(Files.createTempDirectory("standin").toFile()).apply { start() }
    }

    fun run(block: StandInServer.() -> Unit) {
        server.dataDir = Files.createTempDirectory("standin").toFile()
        server.requests.clear()
        try {
            server.block()
        } finally {
            (RuntimeEnvironment.getApplication() as? TestBaseApplication)?.closeActivities()
        }
    }

    /** Writes the answer for [path] into the data folder. */
    fun StandInServer.answer(path: String, json: String) {
        File(dataDir, "$path.json").apply { parentFile.mkdirs() }.writeText(json)
    }
}
