package tools

/** A tool with its own settings screen, reached through the navigation destination navId. */
class ToolItem(val name: String, val navId: Int)
