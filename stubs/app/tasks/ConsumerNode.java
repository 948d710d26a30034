// Stand-in (Compose is not rebuilt here): ui CompositionLocalConsumerModifierNode, a modifier node that reads composition locals.
package app.tasks;

/**
 * Empty here, while Compose's CompositionLocalConsumerModifierNode extends DelegatableNode.
 */
public interface ConsumerNode {}
