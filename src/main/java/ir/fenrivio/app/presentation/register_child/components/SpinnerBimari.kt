/*
 * A dropdown picker that shows one label from a fixed list in a text field and reports a tapped
 * entry to the caller. The caller owns the selection: it passes the current label in as
 * selectedBimari and receives taps through onValueChange, so the field only changes when the
 * caller recomposes with a new value. The only local state is whether the menu is open. The
 * current entry is highlighted in the menu by exact string comparison with each list item.
 */
package ir.fenrivio.app.presentation.register_child.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.util.MyBasicTextField

/**
 * selectedBimari defaults to the first list entry, so an unset field shows that entry and
 * highlights it. A value that is not in the list is still shown in the field, but no menu item is
 * highlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpinnerBimari(
    selectedBimari: String = "ندارد",
    onValueChange: (String) -> Unit,
) {
    val bimari = listOf(
        "ندارد",
        "فلج مغزی",
        "صرع",
        "عقب ماندگی ذهنی",
        "اوتیسم",
        "هیدروسفالی",
        "آسم",
        "فیبروز کیستیک",
        "قلبی ASD و VSD",
        "تنگی دریچه",
        "pda",
        "نارسایی قلبی",
        "تترالوژی\u200cفالوت",
        "فنیل کتونوری",
        "گالاکتوزمی",
        "کم کاری تیرویید",
        "پرکاری تیرویید",
        "تالاسمی ماژور",
        "تالاسمی مینور",
        "آنمی داسی شکل",
        "نقص ایمنی اولیه",
        "هموفیلی",
        "سلیاک",
        "رفلاکس معده ب مری GERD",
        "نارسایی رشد",
        "نقص شنوایی مادرزادی",
        "آی مروارید مادرزادی",
        "رتینو\u200cپاتی نوزادی",
        "دیابت",
        "دیستروفی عضلانی دوشن",
        "سندرم داون",
        "سندرم ویلیامز",
        "لوپوس",
        "سرطان ها",
        "سندرم نقص ایمنی ترکیبی شدید SCID",
        "لنف ادم مادرزادی",
        "همانژیوم های عمیق",
        "هیرشپرونگ",
        "آترزی مری یا روده",
        "استئوژنز ایمپرفکتا",
        "دیسپلازی های استخوانی(مثل آکندرو پلازی)",
        "شکاف کام و لب",
        "ADHD",
        "اختلال اضطراب جدایی شدید",
        "سینوزیت",
        "خروسک",
        "کاوازاکی",
        "مننژیت",
        "کم خونی فقر\u200cآهن",
        "نرمی استخوان(ریکتز)",
        "کیفوز،اسکولیوز",
        "تومورهای مغز و نخاع",
        "تومور ویلمز",
        "رتینو\u200cبلاستوما",
        "سایر",
    )

    // Kept with remember, so it survives recomposition but starts closed again whenever this
    // composable re-enters the composition.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The callback flips the current value instead of using the boolean it is given, so each
        // tap on the anchor toggles the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // Typing is discarded by the empty onValueChange, so the field always shows
            // selectedBimari. menuAnchor positions the menu against this field.
            MyBasicTextField(
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth(),
                value = selectedBimari,
                hint = "بیماری",
                keyboardOptions = KeyboardOptions(),
                keyboardActions = KeyboardActions(),
                onValueChange = {},
                onClick = {},
                isEnabled = true,
            )

            // Dismissing by an outside tap or back press only closes the menu and never calls
            // onValueChange, so the selection stays as it was.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The selected item gets a primary background with onPrimary text, and the others
                // get surface and onSurface. A tap closes the menu and then reports the item, even
                // when it is already the selected one.
                bimari.forEach { item ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = item,
                                color = if (item == selectedBimari)
                                    MaterialTheme.colorScheme.onPrimary
                                else
                                    MaterialTheme.colorScheme.onSurface,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        },
                        onClick = {
                            expanded = false
                            onValueChange(item)
                        },
                        modifier = Modifier.background(
                            if (item == selectedBimari)
                                MaterialTheme.colorScheme.primary
                            else
                                MaterialTheme.colorScheme.surface,
                            RoundedCornerShape(
                                8.dp
                            )
                        ),
                    )
                }
            }
        }
    }
}
