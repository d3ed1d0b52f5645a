/*
 * Handles the two Google Fit buttons of GoogleFitActivity, picking the action by the constructor's
 * i: 0 connects and any other value disconnects. Both paths first need a network, or they only
 * show an error toast. Both build the same seven-type FitnessOptions, so the permission check
 * matches what is requested. Connecting opens the Google sign-in screen for the missing scopes
 * through startActivityForResult with request code 1; if the account already has them, it stores
 * true under GOOGLE_FIT_IS_OPEN. Disconnecting swaps the disconnect button for the loading bar,
 * revokes access through a GoogleSignInClient, and restores both views from the task's callbacks.
 */
package com.dradanor.orunningplus.function.googleFit

import android.accounts.Account
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.internal.ApiExceptionMapper
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn

/**
 * Each instance is bound to one button. The activity supplies the network check, the view binding
 * and the activity-result call used below, and i is read on every click, so one instance always
 * performs the same action.
 */
class GoogleFitClickListener(val activity: GoogleFitActivity, val i: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (i) {
            0 -> {
                // Inside with(activity), unqualified calls such as isNetworkAvailable,
                // packageName, startActivityForResult, showToast and mBind resolve against the
                // activity, not the listener.
                with(activity) {

                    if (isNetworkAvailable()) {
                        com.google.android.gms.internal.auth.n_2.e()
                        // These seven data types must stay identical to those in the disconnect
                        // branch. hasPermissions compares the account against exactly this set, so
                        // a type added in only one place would make the two branches disagree
                        // about whether access is held.
                        val fitnessBuilder = FitnessOptions.Builder()
                        fitnessBuilder.e(DataType.e)
                        fitnessBuilder.e(DataType.F)
                        fitnessBuilder.e(DataType.j)
                        fitnessBuilder.e(DataType.H)
                        fitnessBuilder.e(DataType.p)
                        fitnessBuilder.e(DataType.G)
                        fitnessBuilder.e(DataType.m)
                        val fitnessOptions = FitnessOptions(fitnessBuilder)
                        //request user's Google Fit account
                        val account = GoogleSignIn.getAccountForExtension(OSportApplication.getAppContext(), fitnessOptions)
                        //check account has permission
                        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                            //does not have permission
                            LogUtils.logTag("GoogleFitHistory", "hasPermissions " + packageName + " code  1")
                            // build the sign-in options for the missing scopes and ask the user for them
                            val scopeList = ArrayList<Scope>(fitnessOptions.a)
                            // The scopes come from the FitnessOptions built above; if they are
                            // empty, the set below stays empty and sign-in is requested with no
                            // scopes.
                            val scopes = scopeList.toTypedArray()
                            Preconditions.checkNotNull(scopes, "Please provide at least one scope")
                            val scopeSet = HashSet<Scope>()
                            val extensions = HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
                            if (scopes.isNotEmpty()) {
                                scopeSet.add(scopes[0])
                                scopeSet.addAll(scopes.asList())
                            }
                            val accountName = account.d
                            // An empty or null name gives the options below null in place of an
                            // Account; otherwise the name passes not-null and not-empty checks and
                            // becomes an Account of type "com.google".
                            val signInAccount = if (!TextUtils.isEmpty(accountName)) {
                                Preconditions.checkNotNull(accountName)
                                Preconditions.checkNotEmpty(accountName)
                                Account(accountName, "com.google")
                            } else {
                                null
                            }
                            if (scopeSet.contains(GoogleSignInOptions.o)) {
                                val scope = GoogleSignInOptions.n
                                if (scopeSet.contains(scope)) {
                                    scopeSet.remove(scope)
                                }
                            }
                            // Built directly from the collected scopes, the account or null, and
                            // the empty extension map; the disconnect branch uses the same
                            // constructor shape with no account.
                            val options = GoogleSignInOptions(
                                3, ArrayList(scopeSet), signInAccount, false, false,
                                false, null, null, extensions, null
                            )
                            // The activity's result handling must match request code 1 to see the
                            // outcome of this sign-in; GOOGLE_FIT_IS_OPEN is not written on this
                            // path.
                            startActivityForResult(GoogleSignInClient(activity, options).getSignInIntent(), 1)
                        } else {
                            //already has permission
                            LogUtils.logTag("GoogleFitHistory", "已经获取授权")
                            // Written only when permission was already held at click time; nothing
                            // in this file sets it back to false.
                            SpUtils.put(true, "GOOGLE_FIT_IS_OPEN")
                        }
                    } else {
                        showToast(OSportApplication.getAppContext().resources.getString(StringRes.network_error))
                    }
                }
            }

            else -> {
                with(activity) {

                    if (isNetworkAvailable()) {

                        // Shown before the permission check and the revoke; onFinished, defined
                        // next, is the only code here that swaps the two views back.
                        mBind.pbLoading.visibility = View.VISIBLE
                        mBind.btnDisconnect.visibility = View.GONE
                        com.google.android.gms.internal.auth.n_2.e()
                        val onFinished = {
                            mBind.pbLoading.visibility = View.GONE
                            mBind.btnDisconnect.visibility = View.VISIBLE
                        }
                        val fitnessBuilder = FitnessOptions.Builder()
                        fitnessBuilder.e(DataType.e)
                        fitnessBuilder.e(DataType.F)
                        fitnessBuilder.e(DataType.j)
                        fitnessBuilder.e(DataType.H)
                        fitnessBuilder.e(DataType.p)
                        fitnessBuilder.e(DataType.G)
                        fitnessBuilder.e(DataType.m)
                        val fitnessOptions = FitnessOptions(fitnessBuilder)
                        //check the last signed-in account has permission
                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(OSportApplication.getAppContext()), fitnessOptions)) {
                            GoogleSignIn.getAccountForExtension(OSportApplication.getAppContext(), fitnessOptions)
                            // build the sign-in options carrying the Google Fit extension
                            val scopeSet = HashSet<Scope>()
                            val extensions = HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
                            val extensionType = 3
                            if (extensions.containsKey(extensionType)) {
                                throw IllegalStateException("Only one extension per type may be added")
                            }
                            scopeSet.addAll(ArrayList(fitnessOptions.a))
                            val bundle = Bundle()
                            // The extension map gets a single entry under key 3, wrapping an empty
                            // Bundle, and the options carry it alongside the fitness scopes.
                            extensions[extensionType] = GoogleSignInOptionsExtensionParcelable(1, 3, bundle)
                            if (scopeSet.contains(GoogleSignInOptions.o)) {
                                val scope = GoogleSignInOptions.n
                                if (scopeSet.contains(scope)) {
                                    scopeSet.remove(scope)
                                }
                            }
                            val options = GoogleSignInOptions(
                                3, ArrayList(scopeSet), null, false, false, false,
                                null, null, extensions, null
                            )
                            // The client is built on the application context rather than the
                            // activity, with API settings that map errors through
                            // ApiExceptionMapper and deliver on the main looper.
                            val context = OSportApplication.getAppContext()
                            val settings = GoogleApi.Settings(ApiExceptionMapper(), Looper.getMainLooper())
                            val task = GoogleSignInClient(context, null, Auth.GOOGLE_SIGN_IN_API, options, settings).revokeAccess()
                            // Both registrations pass the main-thread executor, so onFinished
                            // touches the views on the UI thread whichever of the two callbacks
                            // runs.
                            val executor = TaskExecutors.MAIN_THREAD
                            task.f(executor) { onFinished() }
                            task.d(executor) { onFinished() }
                        } else {
                            // When the last signed-in account lacks permission, only a log line is
                            // written and no revoke is attempted.
                            LogUtils.log("未取授权")
                        }
                    } else {
                        showToast(OSportApplication.getAppContext().resources.getString(StringRes.network_error))
                    }
                }
            }
        }

    }
}
