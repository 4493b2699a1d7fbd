/*
 * Lists the six edge trigger positions with the three left ones first, an order that
 * BaseTriggerView depends on.
 */
package swipeapp.trigger.view;

/** Where an edge trigger sits: the side edge, the bottom edge by the corner, or the side edge above. */
public enum TriggerSide {
    EnumTriggerSideLeft,
    EnumTriggerSideLeftBottom,
    EnumTriggerSideLeftAdd,
    EnumTriggerSideRight,
    EnumTriggerSideRightBottom,
    EnumTriggerSideRightAdd
}
