/*
 * Maps Android layout resource ids to the data-binding classes that bind them, so the data binding
 * library can turn an inflated root view into the matching ViewDataBinding. getDataBinder first
 * converts the resource id into a local index from 1 to 61 through layoutIdToIndex. It then
 * requires the root view to carry a tag and sends indices 1 to 50 to createFirstGroupBinding and
 * 51 to 61 to createSecondGroupBinding, which construct the binding only when the tag equals an
 * exact expected string. getLayoutId goes the other way, from such a tag string back to the
 * resource id, and convertBrIdToString turns a numeric bindable-property id into its name. All
 * tables are filled once in static initializers and only read afterwards, and the three layout
 * listings (index table, switch cases, tag table) must agree entry for entry.
 */
package omo.albefen.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import omo.albefen.sdk.databinding.ItemOmoAgeGroupBindingImpl;
import omo.albefen.sdk.databinding.ItemRecaptchaBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityCreateCommentBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityEmailCheckBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityForgotPasswordBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityLoginBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityPreRegistrationBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityProfileBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityProfileLinkageBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityProfileUpdateBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityRegisterByEmailBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityRegistrationBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityRegistrationPrivacyPolicyBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityRegistrationTncBindingImpl;
import omo.albefen.sdk.databinding.OmoActivitySnsLoginBindingImpl;
import omo.albefen.sdk.databinding.OmoActivitySnsRegistrationChooseBindingImpl;
import omo.albefen.sdk.databinding.OmoActivitySnsRegistrationCompletedBindingImpl;
import omo.albefen.sdk.databinding.OmoActivityTncBindingImpl;
import omo.albefen.sdk.databinding.OmoAddEmailActivityBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentAlertDialogBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentCountItemBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentCreateInnerCommentBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentImageBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentImageWatcherBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentItemBindingImpl;
import omo.albefen.sdk.databinding.OmoCommentReactionLayoutBindingImpl;
import omo.albefen.sdk.databinding.OmoCreateCommentImageViewBindingImpl;
import omo.albefen.sdk.databinding.OmoCreateCommentItemBindingImpl;
import omo.albefen.sdk.databinding.OmoDialogAgeGroupSelectorBindingImpl;
import omo.albefen.sdk.databinding.OmoDialogSwitchAccountBindingImpl;
import omo.albefen.sdk.databinding.OmoFragmentCommentBindingImpl;
import omo.albefen.sdk.databinding.OmoFragmentErrorDialogBindingImpl;
import omo.albefen.sdk.databinding.OmoFragmentImageChooserDialogBindingImpl;
import omo.albefen.sdk.databinding.OmoFragmentLoadingDialogBindingImpl;
import omo.albefen.sdk.databinding.OmoFullTextDialogBindingImpl;
import omo.albefen.sdk.databinding.OmoHashTagItemBindingImpl;
import omo.albefen.sdk.databinding.OmoLinkageItemBindingImpl;
import omo.albefen.sdk.databinding.OmoRatingItemKeyBindingImpl;
import omo.albefen.sdk.databinding.OmoRatingItemValueBindingImpl;
import omo.albefen.sdk.databinding.OmoRegionChooserActivityBindingImpl;
import omo.albefen.sdk.databinding.OmoRegionItemBindingImpl;
import omo.albefen.sdk.databinding.OmoRegionUpdaterBindingImpl;
import omo.albefen.sdk.databinding.OmoReplyItemBindingImpl;
import omo.albefen.sdk.databinding.OmoShowMoreCommentsItemBindingImpl;
import omo.albefen.sdk.databinding.OmoShowMoreReplyBindingImpl;
import omo.albefen.sdk.databinding.OmoSmsLoginActivityBindingImpl;
import omo.albefen.sdk.databinding.OmoSmsLoginFragmentBindingImpl;
import omo.albefen.sdk.databinding.OmoSmsProfileUpdateBindingImpl;
import omo.albefen.sdk.databinding.OmoSmsRegFragmentBindingImpl;
import omo.albefen.sdk.databinding.OmoSmsVerifyActivityBindingImpl;
import omo.albefen.sdk.databinding.OmoSnsRegistrationEmailBindingImpl;
import omo.albefen.sdk.databinding.OmoSnsSocialRegisterItemBindingImpl;
import omo.albefen.sdk.databinding.OmoSocialLoginButtonItemBindingImpl;
import omo.albefen.sdk.databinding.OmoSocialLoginButtonsBindingImpl;
import omo.albefen.sdk.databinding.OmoToolbarDefaultBindingImpl;
import omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBindingImpl;
import omo.albefen.sdk.databinding.OmoToolbarWithIconBindingImpl;
import omo.albefen.sdk.databinding.OmoUpdateDialogBindingImpl;
import omo.albefen.sdk.databinding.OmoViewCategoryItemBindingImpl;
import omo.albefen.sdk.databinding.SmsLoginEmailInputBindingImpl;
import omo.albefen.sdk.databinding.SmsLoginPhoneNumberInputBindingImpl;

/**
 * Holds no instance fields; every lookup goes through the static tables, so any two instances
 * answer identically and the library can create as many as it likes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, valued by a local index from 1 to 61. SparseIntArray.get
   * returns 0 for a missing key, so index 0 is never assigned and callers read 0 as "this layout
   * is not handled here". The capacity of 61 matches the number of put calls in the static block.
   * The field is declared above the static block, and Java runs static initializers in textual
   * order, so the array already exists when those put calls run.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(61);

  /**
   * Builds the binding for local indices 1 through 50. Here layoutId is the local index taken from
   * layoutIdToIndex, not an R.layout resource id, and tag is already known to be non-null because
   * getDataBinder checks it before calling. The result is a new binding when the tag matches the
   * case, an IllegalArgumentException when it does not, and null when the index falls outside 1 to
   * 50.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Every case calls equals on the string literal rather than on tag, so a tag that is not a
      // String simply compares false and ends in the IllegalArgumentException instead of a
      // ClassCastException. Example: index 1 with tag "layout/item_omo_age_group_0" returns an
      // ItemOmoAgeGroupBindingImpl; a tag differing by one character, such as a different numeric
      // suffix, is rejected.
      case 1: {
        if ("layout/item_omo_age_group_0".equals(tag)) {
          return new ItemOmoAgeGroupBindingImpl(bindingComponent, view);
        }
        // String concatenation calls toString on tag, so the message shows the tag the view
        // actually carried, which is usually the tag of some other layout inflated under this id.
        throw new IllegalArgumentException("The tag for item_omo_age_group is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/item_recaptcha_0".equals(tag)) {
          return new ItemRecaptchaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recaptcha is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/omo_activity_create_comment_0".equals(tag)) {
          return new OmoActivityCreateCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_create_comment is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/omo_activity_email_check_0".equals(tag)) {
          return new OmoActivityEmailCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_email_check is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/omo_activity_forgot_password_0".equals(tag)) {
          return new OmoActivityForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_forgot_password is invalid. Received: " + tag);
      }
      case 6: {
        // Reached from R.layout.omo_activity_login, which the static block maps to 6; a view
        // inflated from that layout must carry exactly "layout/omo_activity_login_0".
        if ("layout/omo_activity_login_0".equals(tag)) {
          return new OmoActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_login is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/omo_activity_pre_registration_0".equals(tag)) {
          return new OmoActivityPreRegistrationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_pre_registration is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/omo_activity_profile_0".equals(tag)) {
          return new OmoActivityProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_profile is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/omo_activity_profile_linkage_0".equals(tag)) {
          return new OmoActivityProfileLinkageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_profile_linkage is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/omo_activity_profile_update_0".equals(tag)) {
          return new OmoActivityProfileUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_profile_update is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/omo_activity_register_by_email_0".equals(tag)) {
          return new OmoActivityRegisterByEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_register_by_email is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/omo_activity_registration_0".equals(tag)) {
          return new OmoActivityRegistrationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_registration is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/omo_activity_registration_privacy_policy_0".equals(tag)) {
          return new OmoActivityRegistrationPrivacyPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_registration_privacy_policy is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/omo_activity_registration_tnc_0".equals(tag)) {
          return new OmoActivityRegistrationTncBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_registration_tnc is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/omo_activity_sns_login_0".equals(tag)) {
          return new OmoActivitySnsLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_sns_login is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/omo_activity_sns_registration_choose_0".equals(tag)) {
          return new OmoActivitySnsRegistrationChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_sns_registration_choose is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/omo_activity_sns_registration_completed_0".equals(tag)) {
          return new OmoActivitySnsRegistrationCompletedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_sns_registration_completed is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/omo_activity_tnc_0".equals(tag)) {
          return new OmoActivityTncBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_activity_tnc is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/omo_add_email_activity_0".equals(tag)) {
          return new OmoAddEmailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_add_email_activity is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/omo_comment_alert_dialog_0".equals(tag)) {
          return new OmoCommentAlertDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_alert_dialog is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/omo_comment_count_item_0".equals(tag)) {
          return new OmoCommentCountItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_count_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/omo_comment_create_inner_comment_0".equals(tag)) {
          return new OmoCommentCreateInnerCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_create_inner_comment is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/omo_comment_image_0".equals(tag)) {
          return new OmoCommentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_image is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/omo_comment_image_watcher_0".equals(tag)) {
          return new OmoCommentImageWatcherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_image_watcher is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/omo_comment_item_0".equals(tag)) {
          return new OmoCommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_item is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/omo_comment_reaction_layout_0".equals(tag)) {
          return new OmoCommentReactionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_comment_reaction_layout is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/omo_create_comment_image_view_0".equals(tag)) {
          return new OmoCreateCommentImageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_create_comment_image_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/omo_create_comment_item_0".equals(tag)) {
          return new OmoCreateCommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_create_comment_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/omo_dialog_age_group_selector_0".equals(tag)) {
          return new OmoDialogAgeGroupSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_dialog_age_group_selector is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/omo_dialog_switch_account_0".equals(tag)) {
          return new OmoDialogSwitchAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_dialog_switch_account is invalid. Received: " + tag);
      }
      case 31: {
        // Index 31 lands here because (31 - 1) / 50 is 0 in getDataBinder; the case label must
        // equal the number the static block assigns to R.layout.omo_fragment_comment or the wrong
        // tag would be demanded.
        if ("layout/omo_fragment_comment_0".equals(tag)) {
          return new OmoFragmentCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_comment is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/omo_fragment_error_dialog_0".equals(tag)) {
          return new OmoFragmentErrorDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_error_dialog is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/omo_fragment_image_chooser_dialog_0".equals(tag)) {
          return new OmoFragmentImageChooserDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_image_chooser_dialog is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/omo_fragment_loading_dialog_0".equals(tag)) {
          return new OmoFragmentLoadingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_fragment_loading_dialog is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/omo_full_text_dialog_0".equals(tag)) {
          return new OmoFullTextDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_full_text_dialog is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/omo_hash_tag_item_0".equals(tag)) {
          return new OmoHashTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_hash_tag_item is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/omo_linkage_item_0".equals(tag)) {
          return new OmoLinkageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_linkage_item is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/omo_rating_item_key_0".equals(tag)) {
          return new OmoRatingItemKeyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_rating_item_key is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/omo_rating_item_value_0".equals(tag)) {
          return new OmoRatingItemValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_rating_item_value is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/omo_region_chooser_activity_0".equals(tag)) {
          return new OmoRegionChooserActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_region_chooser_activity is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/omo_region_item_0".equals(tag)) {
          return new OmoRegionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_region_item is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/omo_region_updater_0".equals(tag)) {
          return new OmoRegionUpdaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_region_updater is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/omo_reply_item_0".equals(tag)) {
          return new OmoReplyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_reply_item is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/omo_show_more_comments_item_0".equals(tag)) {
          return new OmoShowMoreCommentsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_show_more_comments_item is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/omo_show_more_reply_0".equals(tag)) {
          return new OmoShowMoreReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_show_more_reply is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/omo_sms_login_activity_0".equals(tag)) {
          return new OmoSmsLoginActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_login_activity is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/omo_sms_login_fragment_0".equals(tag)) {
          return new OmoSmsLoginFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_login_fragment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/omo_sms_profile_update_0".equals(tag)) {
          return new OmoSmsProfileUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_profile_update is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/omo_sms_reg_fragment_0".equals(tag)) {
          return new OmoSmsRegFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_reg_fragment is invalid. Received: " + tag);
      }
      // Highest index of this method: (50 - 1) / 50 is 0, so 50 still belongs to the first group
      // while 51 moves to createSecondGroupBinding.
      case 50: {
        if ("layout/omo_sms_verify_activity_0".equals(tag)) {
          return new OmoSmsVerifyActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sms_verify_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no case, meaning a value outside 1 to 50. getDataBinder's
    // division never routes such a value here, so this null would appear only if the case labels
    // and the index table got out of step.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for local indices 51 through 61. Each method covers
   * one bucket of 50 indices chosen by the division in getDataBinder; an index of 101 or more
   * would need another such method and another case in that switch.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Lowest index of this method: (51 - 1) / 50 is 1.
      case  51: {
        if ("layout/omo_sns_registration_email_0".equals(tag)) {
          return new OmoSnsRegistrationEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sns_registration_email is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/omo_sns_social_register_item_0".equals(tag)) {
          return new OmoSnsSocialRegisterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_sns_social_register_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/omo_social_login_button_item_0".equals(tag)) {
          return new OmoSocialLoginButtonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_social_login_button_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/omo_social_login_buttons_0".equals(tag)) {
          return new OmoSocialLoginButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_social_login_buttons is invalid. Received: " + tag);
      }
      case  55: {
        // Example route: R.layout.omo_toolbar_default maps to 55, (55 - 1) / 50 is 1, so the call
        // arrives here and needs the tag "layout/omo_toolbar_default_0" to build an
        // OmoToolbarDefaultBindingImpl.
        if ("layout/omo_toolbar_default_0".equals(tag)) {
          return new OmoToolbarDefaultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_toolbar_default is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/omo_toolbar_with_center_view_0".equals(tag)) {
          return new OmoToolbarWithCenterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_toolbar_with_center_view is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/omo_toolbar_with_icon_0".equals(tag)) {
          return new OmoToolbarWithIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_toolbar_with_icon is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/omo_update_dialog_0".equals(tag)) {
          return new OmoUpdateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_update_dialog is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/omo_view_category_item_0".equals(tag)) {
          return new OmoViewCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for omo_view_category_item is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/sms_login_email_input_0".equals(tag)) {
          return new SmsLoginEmailInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_login_email_input is invalid. Received: " + tag);
      }
      // Highest index in use: (61 - 1) / 50 is still 1, so this bucket holds 11 of its possible 50
      // slots.
      case  61: {
        if ("layout/sms_login_phone_number_input_0".equals(tag)) {
          return new SmsLoginPhoneNumberInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_login_phone_number_input is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 61; as with the first group, getDataBinder never
    // routes one here while the tables agree.
    return null;
  }

  static {
    // Assigns consecutive indices in listing order. For each entry the index must equal the case
    // label that constructs that layout's binding, and the same resource id must appear in
    // LayoutIdLookup under the tag that case checks. Putting the same resource id twice would keep
    // only the later index.
    layoutIdToIndex.put(R.layout.item_omo_age_group, 1);
    layoutIdToIndex.put(R.layout.item_recaptcha, 2);
    layoutIdToIndex.put(R.layout.omo_activity_create_comment, 3);
    layoutIdToIndex.put(R.layout.omo_activity_email_check, 4);
    layoutIdToIndex.put(R.layout.omo_activity_forgot_password, 5);
    // Example: omo_activity_login gets 6, handled by case 6 of createFirstGroupBinding.
    layoutIdToIndex.put(R.layout.omo_activity_login, 6);
    layoutIdToIndex.put(R.layout.omo_activity_pre_registration, 7);
    layoutIdToIndex.put(R.layout.omo_activity_profile, 8);
    layoutIdToIndex.put(R.layout.omo_activity_profile_linkage, 9);
    layoutIdToIndex.put(R.layout.omo_activity_profile_update, 10);
    layoutIdToIndex.put(R.layout.omo_activity_register_by_email, 11);
    layoutIdToIndex.put(R.layout.omo_activity_registration, 12);
    layoutIdToIndex.put(R.layout.omo_activity_registration_privacy_policy, 13);
    layoutIdToIndex.put(R.layout.omo_activity_registration_tnc, 14);
    layoutIdToIndex.put(R.layout.omo_activity_sns_login, 15);
    layoutIdToIndex.put(R.layout.omo_activity_sns_registration_choose, 16);
    layoutIdToIndex.put(R.layout.omo_activity_sns_registration_completed, 17);
    layoutIdToIndex.put(R.layout.omo_activity_tnc, 18);
    layoutIdToIndex.put(R.layout.omo_add_email_activity, 19);
    layoutIdToIndex.put(R.layout.omo_comment_alert_dialog, 20);
    layoutIdToIndex.put(R.layout.omo_comment_count_item, 21);
    layoutIdToIndex.put(R.layout.omo_comment_create_inner_comment, 22);
    layoutIdToIndex.put(R.layout.omo_comment_image, 23);
    layoutIdToIndex.put(R.layout.omo_comment_image_watcher, 24);
    layoutIdToIndex.put(R.layout.omo_comment_item, 25);
    layoutIdToIndex.put(R.layout.omo_comment_reaction_layout, 26);
    layoutIdToIndex.put(R.layout.omo_create_comment_image_view, 27);
    layoutIdToIndex.put(R.layout.omo_create_comment_item, 28);
    layoutIdToIndex.put(R.layout.omo_dialog_age_group_selector, 29);
    layoutIdToIndex.put(R.layout.omo_dialog_switch_account, 30);
    layoutIdToIndex.put(R.layout.omo_fragment_comment, 31);
    layoutIdToIndex.put(R.layout.omo_fragment_error_dialog, 32);
    layoutIdToIndex.put(R.layout.omo_fragment_image_chooser_dialog, 33);
    layoutIdToIndex.put(R.layout.omo_fragment_loading_dialog, 34);
    layoutIdToIndex.put(R.layout.omo_full_text_dialog, 35);
    layoutIdToIndex.put(R.layout.omo_hash_tag_item, 36);
    layoutIdToIndex.put(R.layout.omo_linkage_item, 37);
    layoutIdToIndex.put(R.layout.omo_rating_item_key, 38);
    layoutIdToIndex.put(R.layout.omo_rating_item_value, 39);
    layoutIdToIndex.put(R.layout.omo_region_chooser_activity, 40);
    layoutIdToIndex.put(R.layout.omo_region_item, 41);
    layoutIdToIndex.put(R.layout.omo_region_updater, 42);
    layoutIdToIndex.put(R.layout.omo_reply_item, 43);
    layoutIdToIndex.put(R.layout.omo_show_more_comments_item, 44);
    layoutIdToIndex.put(R.layout.omo_show_more_reply, 45);
    layoutIdToIndex.put(R.layout.omo_sms_login_activity, 46);
    layoutIdToIndex.put(R.layout.omo_sms_login_fragment, 47);
    layoutIdToIndex.put(R.layout.omo_sms_profile_update, 48);
    layoutIdToIndex.put(R.layout.omo_sms_reg_fragment, 49);
    // 50 is the last index handled by createFirstGroupBinding; moving an entry across this
    // boundary means moving its case to the other method as well.
    layoutIdToIndex.put(R.layout.omo_sms_verify_activity, 50);
    // 51 starts the second bucket, so this entry's case sits in createSecondGroupBinding.
    layoutIdToIndex.put(R.layout.omo_sns_registration_email, 51);
    layoutIdToIndex.put(R.layout.omo_sns_social_register_item, 52);
    layoutIdToIndex.put(R.layout.omo_social_login_button_item, 53);
    layoutIdToIndex.put(R.layout.omo_social_login_buttons, 54);
    layoutIdToIndex.put(R.layout.omo_toolbar_default, 55);
    layoutIdToIndex.put(R.layout.omo_toolbar_with_center_view, 56);
    layoutIdToIndex.put(R.layout.omo_toolbar_with_icon, 57);
    layoutIdToIndex.put(R.layout.omo_update_dialog, 58);
    layoutIdToIndex.put(R.layout.omo_view_category_item, 59);
    layoutIdToIndex.put(R.layout.sms_login_email_input, 60);
    // 61 is the largest index, matching both the capacity passed to the SparseIntArray and the
    // last case of createSecondGroupBinding.
    layoutIdToIndex.put(R.layout.sms_login_phone_number_input, 61);
  }

  /**
   * Returns one other mapper that the library also consults, so layouts and property ids from that
   * module resolve alongside the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class shares the simple name DataBinderMapperImpl with
    // this one, so an import would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It translates the resource id to a local index, rejects a
   * view without a tag, and hands off to the group method chosen by the index. It returns null for
   * a resource id absent from layoutIdToIndex, leaving that layout to other mappers. Example:
   * R.layout.omo_region_item yields 41, then (41 - 1) / 50 is 0, and case 41 of
   * createFirstGroupBinding requires "layout/omo_region_item_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not in the table comes back as 0 from SparseIntArray.get, which the check below treats
    // as "not mine".
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; its exact text is verified later, inside the chosen
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException, before any case
        // runs, whereas a non-null but wrong tag fails later with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps 50 in the same bucket as 1 to 49: 1 gives 0, 50 gives
      // 0, 51 gives 1, 61 gives 1. Without the subtraction, 50 would give 1 and be routed to the
      // second group, which has no case for it.
      switch ((localizedLayoutId - 1) / 50) {
        case 0:  {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null both for an unknown layout and for a bucket number with no case; the index
    // table and the buckets above cover only 0 and 1.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the R.layout id, or 0 when the tag is null
   * or not listed. Example: "layout/omo_toolbar_default_0" gives R.layout.omo_toolbar_default,
   * while "layout/omo_toolbar_default_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup means a null tag never triggers loading of LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // This is the first access to LayoutIdLookup, so the JVM runs its static block here, once, on
    // the first call with a non-null tag.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check comes before unboxing; returning tmpVal directly when it is null would throw
    // a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for an unknown layout, and it throws when a known layout's first view has no tag.
   * Past that check it also returns null, so no layout in this mapper produces a binding through
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index translation as the single-view overload, with 0 again meaning
    // "unknown".
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name for a numeric id from BrIdLookup, or null for an id not in the
   * table, because SparseArray.get returns null for an absent key. The first call triggers the
   * one-time filling of that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNamesById.get(localId);
  }

  /**
   * Holder class: the JVM initializes a nested class only when it is first used, so this map is
   * built on the first getLayoutId call with a non-null tag rather than when DataBinderMapperImpl
   * loads.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings the group methods compare against; values are the same
     * R.layout ids used as keys in layoutIdToIndex.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(61);
    static {
      // Each key repeats the literal in the matching switch case; changing one without the other
      // lets getLayoutId report a layout whose binding then rejects that very tag. A repeated key
      // would keep only the later resource id.
      layoutIdsByTag.put("layout/item_omo_age_group_0", R.layout.item_omo_age_group);
      layoutIdsByTag.put("layout/item_recaptcha_0", R.layout.item_recaptcha);
      layoutIdsByTag.put("layout/omo_activity_create_comment_0", R.layout.omo_activity_create_comment);
      layoutIdsByTag.put("layout/omo_activity_email_check_0", R.layout.omo_activity_email_check);
      layoutIdsByTag.put("layout/omo_activity_forgot_password_0", R.layout.omo_activity_forgot_password);
      layoutIdsByTag.put("layout/omo_activity_login_0", R.layout.omo_activity_login);
      layoutIdsByTag.put("layout/omo_activity_pre_registration_0", R.layout.omo_activity_pre_registration);
      layoutIdsByTag.put("layout/omo_activity_profile_0", R.layout.omo_activity_profile);
      layoutIdsByTag.put("layout/omo_activity_profile_linkage_0", R.layout.omo_activity_profile_linkage);
      layoutIdsByTag.put("layout/omo_activity_profile_update_0", R.layout.omo_activity_profile_update);
      layoutIdsByTag.put("layout/omo_activity_register_by_email_0", R.layout.omo_activity_register_by_email);
      layoutIdsByTag.put("layout/omo_activity_registration_0", R.layout.omo_activity_registration);
      layoutIdsByTag.put("layout/omo_activity_registration_privacy_policy_0", R.layout.omo_activity_registration_privacy_policy);
      layoutIdsByTag.put("layout/omo_activity_registration_tnc_0", R.layout.omo_activity_registration_tnc);
      layoutIdsByTag.put("layout/omo_activity_sns_login_0", R.layout.omo_activity_sns_login);
      layoutIdsByTag.put("layout/omo_activity_sns_registration_choose_0", R.layout.omo_activity_sns_registration_choose);
      layoutIdsByTag.put("layout/omo_activity_sns_registration_completed_0", R.layout.omo_activity_sns_registration_completed);
      layoutIdsByTag.put("layout/omo_activity_tnc_0", R.layout.omo_activity_tnc);
      layoutIdsByTag.put("layout/omo_add_email_activity_0", R.layout.omo_add_email_activity);
      layoutIdsByTag.put("layout/omo_comment_alert_dialog_0", R.layout.omo_comment_alert_dialog);
      layoutIdsByTag.put("layout/omo_comment_count_item_0", R.layout.omo_comment_count_item);
      layoutIdsByTag.put("layout/omo_comment_create_inner_comment_0", R.layout.omo_comment_create_inner_comment);
      layoutIdsByTag.put("layout/omo_comment_image_0", R.layout.omo_comment_image);
      layoutIdsByTag.put("layout/omo_comment_image_watcher_0", R.layout.omo_comment_image_watcher);
      layoutIdsByTag.put("layout/omo_comment_item_0", R.layout.omo_comment_item);
      layoutIdsByTag.put("layout/omo_comment_reaction_layout_0", R.layout.omo_comment_reaction_layout);
      layoutIdsByTag.put("layout/omo_create_comment_image_view_0", R.layout.omo_create_comment_image_view);
      layoutIdsByTag.put("layout/omo_create_comment_item_0", R.layout.omo_create_comment_item);
      layoutIdsByTag.put("layout/omo_dialog_age_group_selector_0", R.layout.omo_dialog_age_group_selector);
      layoutIdsByTag.put("layout/omo_dialog_switch_account_0", R.layout.omo_dialog_switch_account);
      layoutIdsByTag.put("layout/omo_fragment_comment_0", R.layout.omo_fragment_comment);
      layoutIdsByTag.put("layout/omo_fragment_error_dialog_0", R.layout.omo_fragment_error_dialog);
      layoutIdsByTag.put("layout/omo_fragment_image_chooser_dialog_0", R.layout.omo_fragment_image_chooser_dialog);
      layoutIdsByTag.put("layout/omo_fragment_loading_dialog_0", R.layout.omo_fragment_loading_dialog);
      layoutIdsByTag.put("layout/omo_full_text_dialog_0", R.layout.omo_full_text_dialog);
      layoutIdsByTag.put("layout/omo_hash_tag_item_0", R.layout.omo_hash_tag_item);
      layoutIdsByTag.put("layout/omo_linkage_item_0", R.layout.omo_linkage_item);
      layoutIdsByTag.put("layout/omo_rating_item_key_0", R.layout.omo_rating_item_key);
      layoutIdsByTag.put("layout/omo_rating_item_value_0", R.layout.omo_rating_item_value);
      layoutIdsByTag.put("layout/omo_region_chooser_activity_0", R.layout.omo_region_chooser_activity);
      layoutIdsByTag.put("layout/omo_region_item_0", R.layout.omo_region_item);
      layoutIdsByTag.put("layout/omo_region_updater_0", R.layout.omo_region_updater);
      layoutIdsByTag.put("layout/omo_reply_item_0", R.layout.omo_reply_item);
      layoutIdsByTag.put("layout/omo_show_more_comments_item_0", R.layout.omo_show_more_comments_item);
      layoutIdsByTag.put("layout/omo_show_more_reply_0", R.layout.omo_show_more_reply);
      layoutIdsByTag.put("layout/omo_sms_login_activity_0", R.layout.omo_sms_login_activity);
      layoutIdsByTag.put("layout/omo_sms_login_fragment_0", R.layout.omo_sms_login_fragment);
      layoutIdsByTag.put("layout/omo_sms_profile_update_0", R.layout.omo_sms_profile_update);
      layoutIdsByTag.put("layout/omo_sms_reg_fragment_0", R.layout.omo_sms_reg_fragment);
      layoutIdsByTag.put("layout/omo_sms_verify_activity_0", R.layout.omo_sms_verify_activity);
      layoutIdsByTag.put("layout/omo_sns_registration_email_0", R.layout.omo_sns_registration_email);
      layoutIdsByTag.put("layout/omo_sns_social_register_item_0", R.layout.omo_sns_social_register_item);
      layoutIdsByTag.put("layout/omo_social_login_button_item_0", R.layout.omo_social_login_button_item);
      layoutIdsByTag.put("layout/omo_social_login_buttons_0", R.layout.omo_social_login_buttons);
      layoutIdsByTag.put("layout/omo_toolbar_default_0", R.layout.omo_toolbar_default);
      layoutIdsByTag.put("layout/omo_toolbar_with_center_view_0", R.layout.omo_toolbar_with_center_view);
      layoutIdsByTag.put("layout/omo_toolbar_with_icon_0", R.layout.omo_toolbar_with_icon);
      layoutIdsByTag.put("layout/omo_update_dialog_0", R.layout.omo_update_dialog);
      layoutIdsByTag.put("layout/omo_view_category_item_0", R.layout.omo_view_category_item);
      layoutIdsByTag.put("layout/sms_login_email_input_0", R.layout.sms_login_email_input);
      // Last of the 61 entries, matching the count in layoutIdToIndex and the highest case in
      // createSecondGroupBinding.
      layoutIdsByTag.put("layout/sms_login_phone_number_input_0", R.layout.sms_login_phone_number_input);
    }
  }

  /**
   * Same holder pattern as LayoutIdLookup: the SparseArray is filled the first time
   * convertBrIdToString runs, not at class load.
   */
  private static class BrIdLookup {
    /**
     * SparseArray keeps its keys sorted and looks them up by binary search; the capacity of 113
     * leaves room for all the ids put below, which run without gaps from 0.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(113);
    static {
      // In the data binding library, id 0 is the catch-all property id used when a change
      // notification covers every property of an observable.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "shareOnTwitter");
      brNamesById.put(2, "year");
      brNamesById.put(3, "dividerVisible");
      brNamesById.put(4, "showCenterIcon");
      brNamesById.put(5, "password");
      brNamesById.put(6, "selectionType");
      brNamesById.put(7, "iconVisible");
      brNamesById.put(8, "voteModel");
      brNamesById.put(9, "dialogItem");
      brNamesById.put(10, "model");
      brNamesById.put(11, "allowNotification");
      brNamesById.put(12, "text");
      brNamesById.put(13, "ratingViewModel");
      brNamesById.put(14, "profileImageUrl");
      brNamesById.put(15, "socialRegisterViewModel");
      brNamesById.put(16, "adapter");
      brNamesById.put(17, "tnc");
      brNamesById.put(18, "extraPhotos");
      brNamesById.put(19, "downVoted");
      brNamesById.put(20, "shareOnFacebook");
      brNamesById.put(21, "style");
      brNamesById.put(22, "upVoteCount");
      brNamesById.put(23, "facebookName");
      brNamesById.put(24, "displayedReactions");
      brNamesById.put(25, "gender");
      brNamesById.put(26, "displayName");
      brNamesById.put(27, "icon");
      brNamesById.put(28, "ageGroupVisible");
      brNamesById.put(29, "forname");
      brNamesById.put(30, "commentText");
      brNamesById.put(31, "finalizeRegistration");
      brNamesById.put(32, "surname");
      brNamesById.put(33, "reported");
      brNamesById.put(34, "isSelected");
      brNamesById.put(35, "reLoginVisible");
      brNamesById.put(36, "titleIcon");
      brNamesById.put(37, "dateGenderVisible");
      brNamesById.put(38, "facebookPages");
      brNamesById.put(39, "email");
      brNamesById.put(40, "key");
      brNamesById.put(41, "shouldBeVisible");
      brNamesById.put(42, "imageAdapter");
      brNamesById.put(43, "commentModel");
      brNamesById.put(44, "twitterName");
      brNamesById.put(45, "errorMessage");
      brNamesById.put(46, "ratingAdapterValue");
      brNamesById.put(47, "replyAdapter");
      brNamesById.put(48, "hasExtra");
      brNamesById.put(49, "url");
      brNamesById.put(50, "isSingle");
      brNamesById.put(51, "linkTextColor");
      brNamesById.put(52, "myComment");
      brNamesById.put(53, "tncAccepted");
      brNamesById.put(54, "date");
      brNamesById.put(55, "downVoteCount");
      brNamesById.put(56, "headerText");
      brNamesById.put(57, "deviceName");
      brNamesById.put(58, "replyMode");
      // Names are not listed in alphabetical or numeric-suffix order (url5 at 59, url3 at 62, url1
      // at 64); lookup goes only by id, so the order of names is irrelevant, but each id must
      // appear once, since a repeated id would replace the earlier name.
      brNamesById.put(59, "url5");
      brNamesById.put(60, "userHasSubscription");
      brNamesById.put(61, "userReaction");
      brNamesById.put(62, "url3");
      brNamesById.put(63, "url4");
      brNamesById.put(64, "url1");
      brNamesById.put(65, "url2");
      brNamesById.put(66, "passwordConfirm");
      brNamesById.put(67, "upVoted");
      brNamesById.put(68, "iconUrl");
      brNamesById.put(69, "day");
      brNamesById.put(70, "selected");
      brNamesById.put(71, "toolbarIcon");
      brNamesById.put(72, "count");
      brNamesById.put(73, "opened");
      brNamesById.put(74, "myReply");
      brNamesById.put(75, "ageGroup");
      brNamesById.put(76, "firstName");
      brNamesById.put(77, "phoneNumber");
      brNamesById.put(78, "month");
      brNamesById.put(79, "advAccepted");
      brNamesById.put(80, "vm");
      brNamesById.put(81, "shouldShowArrow");
      brNamesById.put(82, "name");
      brNamesById.put(83, "isListOpen");
      brNamesById.put(84, "viewModel");
      brNamesById.put(85, "birthday");
      brNamesById.put(86, "nonFromEu");
      brNamesById.put(87, "socialLoginButtonsViewModel");
      brNamesById.put(88, "emailCheck");
      brNamesById.put(89, "show");
      brNamesById.put(90, "photoVisible");
      brNamesById.put(91, "birthDayVisible");
      brNamesById.put(92, "title");
      brNamesById.put(93, "acceptTermsAndConditions");
      brNamesById.put(94, "resendEmail");
      brNamesById.put(95, "imageUrl");
      brNamesById.put(96, "ratingAdapterKey");
      brNamesById.put(97, "locationManager");
      brNamesById.put(98, "value");
      brNamesById.put(99, "birthDay");
      brNamesById.put(100, "loginTip");
      brNamesById.put(101, "isCategoryEmpty");
      brNamesById.put(102, "reactionViewModel");
      brNamesById.put(103, "addMoreImageVisible");
      brNamesById.put(104, "isMultiple");
      brNamesById.put(105, "dismissText");
      brNamesById.put(106, "subscriptionAvailable");
      brNamesById.put(107, "toolbarViewModel");
      brNamesById.put(108, "commentViewModel");
      brNamesById.put(109, "commentDate");
      brNamesById.put(110, "categoriesAdapter");
      // 111 is the largest id listed; convertBrIdToString returns null for any larger or negative
      // id.
      brNamesById.put(111, "displayedReactionsCount");
    }
  }
}
