package net.mivorio.dev331365.app314005;

/**
 * Consulted by ActivityChooserModel.chooseActivity before a choice is launched and recorded.
 */
interface ActivityPolicy {

  /**
   * True when the choice is handled here, so the model launches and records nothing.
   */
  boolean isChoiceHandled();
}
