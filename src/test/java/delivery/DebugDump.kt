package delivery

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

fun debugDump(label: String) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    println("DUMP $label windows=${views.size}")
    views.toList().filterIsInstance<View>().forEachIndexed { i, root ->
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.forEach { n ->
            val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            val tag = n.config.getOrNull(SemanticsProperties.TestTag)
            if (t != null || tag != null) println("DUMP w$i ${root.javaClass.simpleName} text=$t tag=$tag")
        }
    }
}
