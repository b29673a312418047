package com.velvadex.android.gymworkouts.editsheet;

/**
 * Hilt component hook that injects the fields of EditSheetBottomSheetFragment.
 */
public interface EditSheetBottomSheetFragment_GeneratedInjector {
  void injectEditSheetBottomSheetFragment(EditSheetBottomSheetFragment editSheetBottomSheetFragment);
}
