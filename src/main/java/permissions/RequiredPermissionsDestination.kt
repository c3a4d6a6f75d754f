package permissions

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data object RequiredPermissionsDestination : Destination {

    /**
     * Both the hyphenated and the joined spelling are accepted as deep link paths.
     */
    val deepLinkPaths: List<String>
        get() = listOf("required-permissions", "requiredpermissions")
}
