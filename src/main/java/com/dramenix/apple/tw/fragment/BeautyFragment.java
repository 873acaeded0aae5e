package com.dramenix.apple.tw.fragment;

/**
 * The beauty pages: the recommended lists of the beauty menu row's sections, shown like the
 * cosmetics pages.
 */
public class BeautyFragment extends CosmeticFragment {
}
