// Stand-in (Compose is not rebuilt here): the text input commands.
package e2;

public enum g0_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
