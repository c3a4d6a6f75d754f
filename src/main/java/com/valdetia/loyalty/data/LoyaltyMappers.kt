/*
 * Converts network DTOs for FAQs, guides and onboarding into the app's domain models. Mapping
 * nests: an onboarding DTO maps its pages, each page maps its items, and a guide maps its FAQs,
 * all through these extension functions.
 */
package com.valdetia.loyalty.data

import app.onboarding.FaqDto
import app.onboarding.GuideDto
import app.onboarding.OnboardingDataDto
import app.onboarding.OnboardingItemDto
import app.onboarding.OnboardingPageDto
import app.onboarding2.Faq
import app.onboarding2.Guide
import app.onboarding2.OnboardingData
import app.onboarding2.OnboardingItem
import app.onboarding2.OnboardingPage

fun FaqDto.toSimpleItem() = Faq(
    question = question,
    answer = answer,
)

fun GuideDto.toCategory() = Guide(
    title = title,
    description = description,
    faqList = faqs.map { it.toSimpleItem() }
)


fun OnboardingDataDto.toOnboarding() = OnboardingData(
    title = title,
    description = description,
    imageUrl = bannerImage,
    sortedPages = pages.sortedBy { it.order }.map { it.toFaqItem() }
)

fun OnboardingItemDto.toFaqEntry() = OnboardingItem(
    order = order,
    title = title,
    description = description,
    imageUrl = imageUrl
)

fun OnboardingPageDto.toFaqItem() = OnboardingPage(
    index = order,
    tabTitle = tabTitle ?: title,
    title = title,
    isItemsConnected = areItemsConnected,
    items = items.map { it.toFaqEntry() }
)
