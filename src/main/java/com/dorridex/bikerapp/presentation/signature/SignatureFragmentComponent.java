package com.dorridex.bikerapp.presentation.signature;

/**
 * Hilt_SignatureFragment casts its component to this type to inject the SignatureFragment.
 */
public interface SignatureFragmentComponent {
    void injectSignatureFragment(SignatureFragment signatureFragment);
}
