/*
 * Converts the subscription response DTO tree from the API into the domain Subscription model.
 * invoke maps the top level and hands each nested object to a private mapper, which calls the next
 * level down, so the calls follow the nesting of the DTOs. Missing required strings become empty
 * strings, missing flags become false and missing lists become empty lists, while optional strings
 * and absent nested objects stay null. The mapper has no fields, so one shared instance serves all
 * callers.
 */
package com.pelritor.premium.data.mapper;

import com.pelritor.premium.data.api.dto.FeatureDescriptionDto;
import com.pelritor.premium.data.api.dto.PaymentDetailsDto;
import com.pelritor.premium.data.api.dto.PlatformDetailsDto;
import com.pelritor.premium.data.api.dto.PricePointDto;
import com.pelritor.premium.data.api.dto.SubscriptionDetailsResponseDto;
import com.pelritor.premium.data.api.dto.SubscriptionFeatureDto;
import com.pelritor.premium.data.api.dto.SubscriptionResponseDto;
import com.pelritor.premium.data.api.dto.TrialDetailsDto;
import com.pelritor.premium.domain.model.FeatureDescription;
import com.pelritor.premium.domain.model.PaymentDetails;
import com.pelritor.premium.domain.model.PlatformDetails;
import com.pelritor.premium.domain.model.PricePoint;
import com.pelritor.premium.domain.model.Subscription;
import com.pelritor.premium.domain.model.SubscriptionDetails;
import com.pelritor.premium.domain.model.SubscriptionFeature;
import com.pelritor.premium.domain.model.TrialDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

@Singleton
public final class SubscriptionResponseMapper {
   @Inject
   public SubscriptionResponseMapper() {
   }

   /**
    * Given a DTO with only id "abc" set, the result has id "abc", empty userId, domain, type and
    * status, the trial, cancellation and provider-charge flags false, an empty feature list, and
    * null for the dates, details and payment fields.
    */
   public final Subscription invoke(SubscriptionResponseDto dto) {
      String id = dto.getId();
      String resolvedId = id == null ? "" : id;
      String userId = dto.getUserId();
      String resolvedUserId = userId == null ? "" : userId;
      String domain = dto.getDomain();
      if (domain == null) {
         domain = "";
      }

      String subscriptionType = dto.getSubscriptionType();
      if (subscriptionType == null) {
         subscriptionType = "";
      }

      String status = dto.getStatus();
      String resolvedStatus = status == null ? "" : status;
      String statusDetails = dto.getStatusDetails();
      // statusDetails and the other strings passed through unchecked, such as the cancellation
      // date and the start and end dates, may be null in the result.
      Boolean trial = dto.getTrial();
      boolean isTrial = trial != null ? trial : false;
      Boolean requestedCancellation = dto.getRequestedCancellation();
      boolean isCancellationRequested = requestedCancellation != null ? requestedCancellation : false;
      String requestedCancellationDate = dto.getRequestedCancellationDate();
      PaymentDetailsDto paymentDetailsDto = dto.getPaymentDetails();
      PaymentDetails paymentDetails = paymentDetailsDto != null ? this.mapPaymentDetails(paymentDetailsDto) : null;
      String startDate = dto.getStartDate();
      String endDate = dto.getEndDate();
      String startDateTime = dto.getStartDateTime();
      String endDateTime = dto.getEndDateTime();
      List<SubscriptionFeatureDto> subscriptionFeatures = dto.getSubscriptionFeatures();
      List<SubscriptionFeature> features;
      if (subscriptionFeatures != null) {
         // The list is presized to the source size; the default of 10 applies only to iterables
         // without a known size, which a List never is.
         features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptionFeatures, 10));
         for (SubscriptionFeatureDto featureDto : subscriptionFeatures) {
            features.add(this.mapFeature(featureDto));
         }
      } else {
         features = null;
      }

      // A null source list and an empty one both become an empty list, so callers cannot tell the
      // two apart.
      List<SubscriptionFeature> resolvedFeatures = features == null ? CollectionsKt.emptyList() : features;
      SubscriptionDetailsResponseDto subscriptionDetailsDto = dto.getSubscriptionDetails();
      SubscriptionDetails subscriptionDetails = subscriptionDetailsDto != null ? this.mapSubscriptionDetails(subscriptionDetailsDto) : null;
      String previousPaidSubscriptionId = dto.getPreviousPaidSubscriptionId();
      String paymentTransactionId = dto.getPaymentTransactionId();
      Boolean chargeByPaymentProvider = dto.getChargeByPaymentProvider();
      boolean isChargedByPaymentProvider = chargeByPaymentProvider != null ? chargeByPaymentProvider : false;
      String createdAt = dto.getCreatedAt();
      // The twenty constructor arguments are positional and many share the String type, so a
      // swapped pair still compiles; their order must follow the Subscription constructor exactly.
      return new Subscription(resolvedId, resolvedUserId, domain, subscriptionType, resolvedStatus, statusDetails, isTrial,
            isCancellationRequested, requestedCancellationDate, paymentDetails, startDate, endDate, startDateTime, endDateTime,
            resolvedFeatures, subscriptionDetails, previousPaidSubscriptionId, paymentTransactionId, isChargedByPaymentProvider,
            createdAt);
   }

   /**
    * A null feature id becomes empty and a null description list becomes an empty list; each
    * description is mapped in source order.
    */
   private final SubscriptionFeature mapFeature(SubscriptionFeatureDto dto) {
      String featureId = dto.getFeatureId();
      if (featureId == null) {
         featureId = "";
      }

      List<FeatureDescriptionDto> featureDescriptions = dto.getFeatureDescriptions();
      List<FeatureDescription> descriptions;
      if (featureDescriptions != null) {
         descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featureDescriptions, 10));
         for (FeatureDescriptionDto descriptionDto : featureDescriptions) {
            descriptions.add(this.mapFeatureDescription(descriptionDto));
         }
      } else {
         descriptions = null;
      }

      List<FeatureDescription> resolvedDescriptions = descriptions == null ? CollectionsKt.emptyList() : descriptions;
      return new SubscriptionFeature(featureId, resolvedDescriptions);
   }

   /**
    * Text and language both default to empty, so a description never carries null fields.
    */
   private final FeatureDescription mapFeatureDescription(FeatureDescriptionDto dto) {
      String text = dto.getText();
      if (text == null) {
         text = "";
      }

      String language = dto.getLanguage();
      if (language == null) {
         language = "";
      }

      return new FeatureDescription(text, language);
   }

   /**
    * Only the nested platform and price objects are transformed; productId, country, the payment
    * date and the provider identifiers are copied as they are and may be null.
    */
   private final PaymentDetails mapPaymentDetails(PaymentDetailsDto dto) {
      String productId = dto.getProductId();
      String country = dto.getCountry();
      PlatformDetailsDto platformDetailsDto = dto.getPlatformDetails();
      PlatformDetails platformDetails;
      if (platformDetailsDto != null) {
         platformDetails = this.mapPlatformDetails(platformDetailsDto);
      } else {
         platformDetails = null;
      }

      String paymentDate = dto.getPaymentDate();
      PricePointDto pricePointDto = dto.getPricePoint();
      PricePoint pricePoint;
      if (pricePointDto != null) {
         pricePoint = this.mapPricePoint(pricePointDto);
      } else {
         pricePoint = null;
      }

      String providerCustomerId = dto.getProviderCustomerId();
      String providerSubscriptionId = dto.getProviderSubscriptionId();
      String paymentReceipt = dto.getPaymentReceipt();
      return new PaymentDetails(productId, country, platformDetails, paymentDate, pricePoint, providerCustomerId, providerSubscriptionId, paymentReceipt);
   }

   /**
    * The platform name may stay null, but the provider list is never null after this step.
    */
   private final PlatformDetails mapPlatformDetails(PlatformDetailsDto dto) {
      String platformName = dto.getPlatformName();
      List<String> paymentProviders = dto.getPaymentProviders();
      if (paymentProviders == null) {
         paymentProviders = CollectionsKt.emptyList();
      }

      return new PlatformDetails(platformName, paymentProviders);
   }

   /**
    * Amount, currency and display price are copied unchanged, with no parsing or checks.
    */
   private final PricePoint mapPricePoint(PricePointDto dto) {
      return new PricePoint(dto.getAmount(), dto.getCurrency(), dto.getDisplayPrice());
   }

   /**
    * Frequency fields are copied as they are; trial details are mapped only when present and
    * otherwise left null.
    */
   private final SubscriptionDetails mapSubscriptionDetails(SubscriptionDetailsResponseDto dto) {
      TrialDetailsDto trialDetailsDto = dto.getTrialDetails();
      TrialDetails trialDetails;
      if (trialDetailsDto != null) {
         trialDetails = this.mapTrialDetails(trialDetailsDto);
      } else {
         trialDetails = null;
      }

      return new SubscriptionDetails(dto.getFrequencyInterval(), dto.getFrequencyUnit(), trialDetails);
   }

   private final TrialDetails mapTrialDetails(TrialDetailsDto dto) {
      return new TrialDetails(dto.getDurationInterval(), dto.getDurationUnit());
   }
}
