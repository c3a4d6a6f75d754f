package permissions

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data object PermissionRequestDestination : Destination {

    val deepLinkPaths: List<String>
        get() = listOf("permission-request", "permissionrequest")
}
