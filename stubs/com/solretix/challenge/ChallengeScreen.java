// Stand-in: native challenge screen of the 3-D Secure SDK (not served): the inputs the submit button reads.
package com.solretix.challenge;

import android.view.View;
import java.util.ArrayList;

public final class ChallengeScreen {
    // Counters of the SDK's control-flow obfuscation: the seed starts odd, the state even.
    public static int flowState;
    public static int flowSeed = 1;

    public final ArrayList<ChallengeOption> options = new ArrayList<>();
    public String selectedLabel;
    public ChallengeSubmitter submitter;

    /** ACS UI type: "01" text, "02" single select, "03" multi select, "04" out of band. */
    public String uiType;
    public final Input input = new Input();
    public boolean active;
    public Selection selection;
    public String helpText = "";
    public String checkedValues = "";
    public View submitButton;
    public final Challenge challenge = new Challenge();
    public Validation validation;

    public static final class Input {
        public CharSequence text;

        public CharSequence getInstance() {
            return text;
        }
    }

    public static final class Selection {
        public final int index;

        public Selection(int index) {
            this.index = index;
        }
    }

    public static final class Challenge {
        public String message;
    }

    public static final class Validation {
        public final int code;

        public Validation(int code) {
            this.code = code;
        }
    }

    public static String selectedCode(ChallengeScreen screen) {
        return screen.uiType;
    }

    public static Input getValue(ChallengeScreen screen) {
        return screen.input;
    }

    public static boolean isActive(ChallengeScreen screen) {
        return screen.active;
    }

    public static Selection getSelection(ChallengeScreen screen) {
        return screen.selection;
    }

    public static ChallengeOption getOption(ChallengeScreen screen) {
        return screen.options.get(screen.selection.index);
    }

    /** The SDK redraws the option as chosen; this plain stand-in has nothing to redraw. */
    public static void applyOption(ChallengeScreen screen, ChallengeOption option, boolean chosen) {
    }

    public static String getHelpText(ChallengeScreen screen) {
        return screen.helpText;
    }

    public static View getSubmitButton(ChallengeScreen screen) {
        return screen.submitButton;
    }

    public static String getCheckedValues(ChallengeScreen screen) {
        return screen.checkedValues;
    }

    public static Challenge getChallenge(ChallengeScreen screen) {
        return screen.challenge;
    }

    public static Validation getValidation(ChallengeScreen screen) {
        return screen.validation;
    }

    public static ChallengeSubmitter createRequest(ChallengeScreen screen) {
        return screen.submitter;
    }

    /** Sending the request goes to the issuer's server through the SDK, which is not rebuilt. */
    public static void startSubmit(ChallengeScreen screen, ChallengeSubmitter request) {
    }
}
