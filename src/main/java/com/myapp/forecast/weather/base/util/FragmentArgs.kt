/*
 * Builds fragments by reflection and passes each one a single argument under one shared bundle
 * key, with matching readers for use inside the fragment; it also shows and dismisses dialog
 * fragments by tag. Creators and readers pair by type: a value written by createWithIntArg must be
 * read with readIntArg, since all types share the same key. Creation failures are printed, then
 * surface as a NullPointerException from the trailing !!.
 */
package com.myapp.forecast.weather.base.util

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentArgs {
    /**
     * Every creator and reader uses this one key, so a fragment carries at most one typed argument
     * through these helpers.
     */
    private const val KEY_ARGS = "K_ARGS"

    fun dismissDialog(manager: FragmentManager?, tag: String?) {
        if (manager == null || tag == null)
            return
        try {
            // A tagged fragment that is not a DialogFragment makes the cast throw, which the catch
            // below just prints.
            val fragment = manager.findFragmentByTag(tag) as DialogFragment? ?: return
            fragment.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readBooleanArg(fragment: Fragment): Boolean {
        val args = fragment.arguments ?: return false
        return args.getBoolean(KEY_ARGS)
    }

    fun readIntArg(fragment: Fragment): Int {
        // -1 means there is no arguments bundle at all; a bundle without the key gives 0 from
        // getInt.
        val args = fragment.arguments ?: return -1
        return args.getInt(KEY_ARGS)
    }

    fun <T : Parcelable> readParcelableArg(fragment: Fragment): T? {
        val args = fragment.arguments ?: return null
        return args.getParcelable(KEY_ARGS)
    }

    fun readStringArg(fragment: Fragment): String? {
        val args = fragment.arguments ?: return null
        return args.getString(KEY_ARGS)
    }

    fun <T : Parcelable> readParcelableListArg(fragment: Fragment, tClass: Class<T>): ArrayList<T>? {
        val args = fragment.arguments
        // A missing bundle gives an empty list, while a bundle lacking the key gives null.
        return if (args != null) args.getParcelableArrayList(KEY_ARGS) else ArrayList()
    }

    fun readStringListArg(fragment: Fragment): ArrayList<String>? {
        val args = fragment.arguments
        return if (args != null) args.getStringArrayList(KEY_ARGS) else ArrayList()
    }

    fun <T : Fragment> createFragment(tClass: Class<T>): T {
        var f: T? = null
        try {
            // newInstance needs a public no-argument constructor; if it fails, f stays null and
            // the !! below throws.
            f = tClass.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!!
    }

    fun <T : Fragment> createWithIntArg(tClass: Class<T>, value: Int): T {
        var f: Fragment? = null
        try {
            f = tClass.newInstance()
            val args = Bundle()
            args.putInt(KEY_ARGS, value)
            f!!.setArguments(args)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }

    fun <T : Fragment> createWithBundle(tClass: Class<T>, args: Bundle): T {
        // Unlike the other creators, failures here, including OutOfMemoryError, are swallowed
        // without printing, and the !! at the return then throws NullPointerException.
        var mainFragment: Any? = null
        try {
            mainFragment = tClass.newInstance()
            (mainFragment!! as Fragment).arguments = args
        } catch (ex: Exception) {
        } catch (er: OutOfMemoryError) {
        }

        return mainFragment!! as T
    }

    fun <T : Fragment> createWithParcelableArg(tClass: Class<T>, parcelable: Parcelable?): T {
        // A null value yields a fragment with no arguments, so readParcelableArg returns null
        // inside it.
        if (parcelable == null) return createFragment(tClass)
        var f: Fragment? = null
        try {
            f = tClass.newInstance()
            val args = Bundle()
            args.putParcelable(KEY_ARGS, parcelable)
            f!!.setArguments(args)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }

    fun <T : Fragment> createWithStringArg(tClass: Class<T>, arg: String?): T {
        if (arg == null) return createFragment(tClass)
        var f: Fragment? = null
        try {
            f = tClass.newInstance()
            val args = Bundle()
            args.putString(KEY_ARGS, arg)
            f!!.setArguments(args)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }

    fun <T : Fragment> createWithStringListArg(tClass: Class<T>, list: ArrayList<String>?): T {
        if (list == null) return createFragment(tClass)
        var f: Fragment? = null
        try {
            f = tClass.newInstance()
            val args = Bundle()
            args.putStringArrayList(KEY_ARGS, list)
            f!!.setArguments(args)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }

    fun <T : Fragment> createWithParcelableListArg(tClass: Class<T>, args: List<Parcelable>): T {
        var f: Fragment? = null
        try {
            f = tClass.newInstance()
            val bundle = Bundle()
            // Bundle stores parcelable lists only as ArrayList, so the input is copied into one.
            bundle.putParcelableArrayList(KEY_ARGS, ArrayList(args))
            f!!.setArguments(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }

    fun <T : Fragment> createWithBoolArg(tClass: Class<T>, value: Boolean): T {
        var f: Fragment? = null
        try {
            f = tClass.newInstance()
            val bundle = Bundle()
            bundle.putBoolean(KEY_ARGS, value)
            f!!.setArguments(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }

    fun <T : DialogFragment> showDialog(tClass: Class<T>, manager: FragmentManager, tag: String? = null, parcelable: Parcelable? = null, bundle: Bundle? = null): T {
        var f: DialogFragment? = null
        try {
            f = tClass.newInstance()
            if (parcelable != null) {
                val args = Bundle()
                args.putParcelable(KEY_ARGS, parcelable)
                f!!.setArguments(args)
            }
            // This is set after the parcelable, so when both are given the bundle replaces those
            // arguments entirely.
            if (bundle != null) {
                f!!.setArguments(bundle)
            }
            // The tag passed here is what dismissDialog later looks up; if show throws, the error
            // is printed and the fragment is still returned.
            f!!.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f!! as T
    }
}
