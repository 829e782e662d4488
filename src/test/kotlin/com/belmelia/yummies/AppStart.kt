/*
 * Waits for the meal list, then draws the window into a bitmap again and again while it runs the
 * main looper, so pictures have time to load before the final capture. It then dumps the semantics
 * texts depth-first.
 */
package com.belmelia.yummies

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here, run by the README's start command and not by the tests: the recipe API
 * stub, then the real Application and MainActivity under Robolectric. It prints the texts the
 * screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @get:Rule
    val rule = appRule()

    /**
     * Collects a node's own Text values and its content descriptions, the latter in brackets,
     * before those of its children; blank entries and empty brackets are dropped. A node with the
     * text Favorites and the description Favorite yields "Favorites", "[Favorite]".
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" })
            .filter { it.isNotBlank() && it != "[]" } + node.children.flatMap(::texts)

    @Test
    fun start() {
        rule.waitForText("Beef Stew")
        val decor = rule.activity.window.decorView
        // The bitmap is sized to the decor view, which has been laid out once the waited-for text
        // appears.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Coil starts loading a picture once it has been drawn.
        repeat(20) {
            // Each round draws, sleeps so background loading can advance, runs the queued
            // main-looper tasks and then lets Compose settle; twenty rounds give at least two
            // seconds of sleep.
            decor.draw(Canvas(bitmap))
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
        // This final draw after the last idle captures whatever has loaded by then.
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The unmerged tree keeps texts that sit inside merged nodes, such as button labels, as
        // separate entries.
        println("The screen shows:\n" + texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).joinToString("\n"))
        println("Screenshot: target/screen.png")
    }
}
