// Stand-in for Minecraft 1.12.2 (not the game): MCP's annotation that methods return non-null.
package mcp;

public @interface MethodsReturnNonnullByDefault {
}
