package com.dradanor.orunningplus.function.diaChildDesign

import androidx.appcompat.app.AppCompatActivity

/** The kids face designer's pick of a picture stored in the app, opened from its "local" button. */
class DiaChildLocalPickActivity : AppCompatActivity()
