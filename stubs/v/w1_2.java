// Stand-in (Compose is not rebuilt here): foundation MutatePriority, lowest first.
package v;

public enum w1_2 {
    Default,
    UserInput,
    PreventUserInput
}
