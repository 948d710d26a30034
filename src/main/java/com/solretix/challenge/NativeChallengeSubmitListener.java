/*
 * Handles a press of the challenge screen's submit button: it logs the press, fills a SubmitParams
 * from the input of the current challenge type, and starts a submission. The selected code "01" to
 * "04" decides whether the payload comes from a text value, a single selected option, the checked
 * values, or only a required flag. If the submit button is disabled once that input is handled,
 * the click re-enables it and returns without submitting. Otherwise a status is set from the
 * challenge message and validation code, a ChallengeSubmitter is stored on the screen, and the
 * request the screen creates is started. The static token and cursor fields are shared by every
 * instance of this listener.
 */
package com.solretix.challenge;

import android.view.View;

import java.util.AbstractList;

public final class NativeChallengeSubmitListener implements ClickListener {
    // Control-flow state counters; their parity guards the unreachable throw paths below.
    public static int token = 1;
    public static int cursor;
    /**
     * Screen read and updated on every click; it is not set here, so its owner must assign it
     * before clicks arrive, since onClick reads fields such as options from it directly.
     */
    public ChallengeScreen challenge;

    @Override
    public final void onClick(View v) {
        // Logged before any input is read, so a press is recorded even when the click only
        // re-enables the button.
        AnalyticsLogger.getInstance().log("Native Challenge Screen", "Submit authentication pressed", null);
        SubmitParams params = new SubmitParams();
        ChallengeScreen challengeScreen = this.challenge;
        String code = ChallengeScreen.selectedCode(challengeScreen);
        int type;
        // Switching on hashCode and then confirming with equals maps the code to a type from 0 to
        // 3. For example, "03" hashes to 48*31+51 = 1539, equals matches, and the type is 2. Any
        // other string, including one that collides on hash but differs in text, gives -1, so no
        // payload is set.
        switch (code.hashCode()) {
            case 1537:
                if (code.equals("01")) {
                    token = (cursor + 117) % 128;
                    token = (cursor + 125) % 128;
                    type = 0;
                    break;
                }
                type = -1;
                break;
            case 1538:
                if (code.equals("02")) {
                    token = (cursor + 5) % 128;
                    token = (cursor + 33) % 128;
                    type = 1;
                    break;
                }
                type = -1;
                break;
            case 1539:
                if (code.equals("03")) {
                    cursor = (token + 23) % 128;
                    token = (cursor + 75) % 128;
                    type = 2;
                    break;
                }
                type = -1;
                break;
            case 1540:
                if (code.equals("04")) {
                    cursor = (token + 9) % 128;
                    type = 3;
                    break;
                }
                type = -1;
                break;
            default:
                type = -1;
                break;
        }
        // Each branch fills params and then breaks out of this block; type -1 skips every branch
        // and leaves params as constructed.
        submit:
        {
            // Text entry: a value of length above 0 is sent as the payload. A null or empty value
            // falls through and sends an empty string, but only while the screen is active.
            if (type == 0) {
                if (ChallengeScreen.getValue(challengeScreen).getInstance() != null) {
                    token = (cursor + 105) % 128;
                    if (token % 2 == 0) {
                        ChallengeScreen.getValue(challengeScreen).getInstance().length();
                        throw null;
                    }
                    if (ChallengeScreen.getValue(challengeScreen).getInstance().length() > 0) {
                        token = (cursor + 63) % 128;
                        params.payload = PayloadFactory.build(ChallengeScreen.getValue(challengeScreen).getInstance().toString());
                        cursor = (token + 5) % 128;
                        break submit;
                    }
                }
                // Reached when the value is null or empty; an inactive screen leaves the payload
                // unset.
                if (ChallengeScreen.isActive(challengeScreen)) {
                    cursor = (token + 35) % 128;
                    params.payload = PayloadFactory.build("");
                    token = (cursor + 9) % 128;
                }
            } else if (type == 1) {
                selection:
                {
                    // A selection counts only when it exists and its index is not -1; otherwise
                    // control falls to the fallback after this block.
                    if (ChallengeScreen.getSelection(challengeScreen) != null) {
                        token = (cursor + 89) % 128;
                        if (token % 2 == 0) {
                            int index = ChallengeScreen.getSelection(challengeScreen).index;
                            int unused = 46 / 0;
                            if (index == -1) {
                                break selection;
                            }
                        } else if (ChallengeScreen.getSelection(challengeScreen).index == -1) {
                            break selection;
                        }
                        token = (cursor + 15) % 128;
                        // The current option is passed to applyOption with true before its label
                        // is read.
                        ChallengeScreen.applyOption(challengeScreen, ChallengeScreen.getOption(challengeScreen), true);
                        ChallengeScreen.flowState = (ChallengeScreen.flowSeed + 97) % 128;
                        if (ChallengeScreen.flowState % 2 != 0) {
                            throw null;
                        }
                        AbstractList options = challengeScreen.options;
                        ChallengeScreen.flowSeed = (ChallengeScreen.flowState + 91) % 128;
                        if (ChallengeScreen.flowSeed % 2 == 0) {
                            throw null;
                        }
                        // The label is taken from options at the selection's index, so that index
                        // must be a valid position in the list.
                        String label = ((ChallengeOption) options.get(ChallengeScreen.getSelection(challengeScreen).index)).label;
                        ChallengeScreen.flowState = (ChallengeScreen.flowSeed + 95) % 128;
                        challengeScreen.selectedLabel = label;
                        ChallengeScreen.flowSeed = (ChallengeScreen.flowState + 9) % 128;
                        // Empty help text sends no payload, yet the break below still skips the
                        // empty-string fallback.
                        if (!ChallengeScreen.getHelpText(challengeScreen).isEmpty()) {
                            token = (cursor + 57) % 128;
                            params.payload = PayloadFactory.build(ChallengeScreen.getHelpText(challengeScreen));
                            token = (cursor + 99) % 128;
                        }
                        break submit;
                    }
                }
                // With no usable selection, an active screen sends an empty payload. An inactive
                // screen has its submit button disabled, which the check after this block turns
                // back on before returning without submitting.
                if (ChallengeScreen.isActive(challengeScreen)) {
                    token = (cursor + 97) % 128;
                    if (token % 2 == 0) {
                        params.payload = PayloadFactory.build("");
                        int unused = 36 / 0;
                    } else {
                        params.payload = PayloadFactory.build("");
                    }
                    cursor = (token + 113) % 128;
                } else {
                    ChallengeScreen.getSubmitButton(challengeScreen).setEnabled(false);
                    cursor = (token + 11) % 128;
                }
            } else if (type == 2) {
                // Multiple choice: any checked values are built into the payload; with none, only
                // an active screen sends an empty string.
                if (!ChallengeScreen.getCheckedValues(challengeScreen).isEmpty()) {
                    token = (cursor + 91) % 128;
                    if (token % 2 == 0) {
                        params.payload = PayloadFactory.build(ChallengeScreen.getCheckedValues(challengeScreen));
                        throw null;
                    }
                    params.payload = PayloadFactory.build(ChallengeScreen.getCheckedValues(challengeScreen));
                    token = (cursor + 63) % 128;
                } else if (ChallengeScreen.isActive(challengeScreen)) {
                    cursor = (token + 29) % 128;
                    if (cursor % 2 != 0) {
                        params.payload = PayloadFactory.build("");
                        throw null;
                    }
                    params.payload = PayloadFactory.build("");
                    cursor = (token + 101) % 128;
                }
            } else if (type == 3) {
                // Type 3 sets no payload and only marks the submission as required.
                params.required = true;
                token = (cursor + 57) % 128;
            }
        }
        // Reaching here with a disabled button ends the click after enabling it, so status and
        // submission below run only when the button was already enabled.
        if (!ChallengeScreen.getSubmitButton(challengeScreen).isEnabled()) {
            ChallengeScreen.getSubmitButton(challengeScreen).setEnabled(true);
            cursor = (token + 19) % 128;
            if (cursor % 2 != 0) {
                throw null;
            }
            return;
        }
        cursor = (token + 67) % 128;
        if (cursor % 2 != 0) {
            String message = ChallengeScreen.getChallenge(challengeScreen).message;
            throw null;
        }
        status:
        {
            // Status stays unset when the challenge message is null or empty. When there is a
            // message, a validation with a non-zero code gives FILLED, while a missing validation
            // or code 0 gives EMPTY.
            if (ChallengeScreen.getChallenge(challengeScreen).message != null) {
                token = (cursor + 105) % 128;
                if (!ChallengeScreen.getChallenge(challengeScreen).message.isEmpty()) {
                    cursor = (token + 1) % 128;
                    if (ChallengeScreen.getValidation(challengeScreen) != null) {
                        token = (cursor + 111) % 128;
                        if (ChallengeScreen.getValidation(challengeScreen).code != 0) {
                            cursor = (token + 95) % 128;
                            if (cursor % 2 != 0) {
                                params.status = ValidationStatus.FILLED;
                                int unused = 6 / 0;
                                break status;
                            }
                            params.status = ValidationStatus.FILLED;
                            break status;
                        }
                    }
                    params.status = ValidationStatus.EMPTY;
                    cursor = (token + 39) % 128;
                }
            }
        }
        // The submitter pairs the screen's challenge with the params built above and is stored on
        // the screen before startSubmit runs with the request the screen creates.
        ChallengeSubmitter challengeSubmitter = new ChallengeSubmitter(ChallengeScreen.getChallenge(challengeScreen), params);
        ChallengeScreen.flowState = (ChallengeScreen.flowSeed + 85) % 128;
        challengeScreen.submitter = challengeSubmitter;
        if (ChallengeScreen.flowState % 2 != 0) {
            throw null;
        }
        ChallengeScreen.startSubmit(challengeScreen, ChallengeScreen.createRequest(challengeScreen));
        token = (cursor + 37) % 128;
    }
}
