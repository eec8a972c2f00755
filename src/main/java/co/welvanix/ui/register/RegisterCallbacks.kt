/*
 * Declares the register screen's callbacks for button clicks and registration outcomes.
 */
package co.welvanix.ui.register

interface RegisterCallbacks {
  fun onCancelClicked()
  fun onRegisterClicked()
  fun onAddChildClicked()
  fun onTermsClicked()
  fun onPrivacyClicked()
  fun onRemoveChild()
  fun onRegisterSuccess()
  fun onRegisterError()
}
