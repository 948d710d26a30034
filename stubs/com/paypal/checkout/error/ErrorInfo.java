// Stand-in for the PayPal checkout SDK's error details.
package com.paypal.checkout.error;

public class ErrorInfo {
}
