package fragments;

/** Stand-in for fragment's SpecialEffectsController.Operation (not public in the served library), named in log lines. */
public class EffectOperation {
}
